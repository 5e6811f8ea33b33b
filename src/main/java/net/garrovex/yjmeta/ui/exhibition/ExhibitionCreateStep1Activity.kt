/*
 * Collects an exhibition's name and description as the first step of creating or editing one, then
 * passes them on to step 2. start launches the screen, optionally carrying an existing entity as
 * an extra. The activity reads that entity lazily and uses it to prefill the fields; without one,
 * the name gets a default built from the stored user's nickname. Tapping next rejects an empty
 * name and otherwise asks the view model to check the title. The view model's checkResultValue
 * then triggers onCreateNextStep, which builds the entity and starts step 2, while its loading
 * value shows or hides the progress indicator.
 */
package net.garrovex.yjmeta.ui.exhibition

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import net.garrovex.yjmeta.aop.Log as ExecutionLog
import net.garrovex.yjmeta.aop.SingleClick
import net.garrovex.yjmeta.R
import net.garrovex.yjmeta.app.AppViewBindingActivity
import app.binding.ExhibitionCreateStep1ActivityBinding
import net.garrovex.yjmeta.http.model.ExhibitionEntity
import app.date.TokenStore

class ExhibitionCreateStep1Activity :
    AppViewBindingActivity<ExhibitionCreateStep1ActivityBinding>() {

    companion object {
        const val KEY_EXHIBITION = "key_exhibition"

        @ExecutionLog
        fun start(context: Context, entity: ExhibitionEntity? = null) {
            // Packs the companion, context and entity with a join point into a closure handed to
            // LogAspect.aroundJoinPoint instead of launching directly; the launch itself lives in
            // startInternal.
            val joinPoint = net.garrovex.yjmeta.aop.JoinPoints.make(Companion::class.java, "start", this, context, entity)
            net.garrovex.yjmeta.aop.LogAspect.aspectOf().aroundJoinPoint(app.exhibition.ExhibitionCreateStep1Call(arrayOf<Any?>(this, context, entity, joinPoint)).linkClosureAndJoinPoint(69648))
        }

        fun startInternal(companion: Companion, context: Context, entity: ExhibitionEntity?, joinPoint: org.aspectj.lang.JoinPoint) {
            context.startActivity(
                Intent(context, ExhibitionCreateStep1Activity::class.java).apply {
                    // With a null entity no extra is written, so the opened screen reads null and
                    // runs in create mode.
                    entity?.run { putExtra(KEY_EXHIBITION, this) }
                }
            )
        }
    }

    private val viewModel: app.exhibition.ExhibitionCreateStep1ViewModel by viewModels()

    /**
     * Being lazy, the intent extra is read once, on first access after the activity exists.
     */
    val entity: ExhibitionEntity? by lazy {
        intent?.getParcelableExtra(KEY_EXHIBITION)
    }

    override fun initData() {

    }

    override fun initView() {
        entity?.also {
            binding.etExhibitionCreateStep1Name.setText(it.name)
            binding.etExhibitionCreateStep1Desc.setText(it.description)
        } ?: run {
            val userInfo = TokenStore.INSTANCE.userInfo
            binding.etExhibitionCreateStep1Name.setText(getString(R.string.exhibition_name_hint, userInfo?.nickname))
        }
    }

    override fun initListener() {
        viewModel.run {
            loading.observe(this@ExhibitionCreateStep1Activity, ::onLoadingStateChanged)
            checkResultValue.observe(this@ExhibitionCreateStep1Activity, ::onCreateNextStep)
        }

        binding.etExhibitionCreateStep1Desc.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The counter shows the current length against 200, so 37 characters reads
                // "37/200" and a null Editable counts as 0. This code only displays the limit and
                // does not enforce it.
                binding.tvExhibitionCreateStep1DescCount.text = "${s?.length ?: 0}/200"
            }
        })
        setOnClickListener(R.id.btn_exhibition_create_step1_next)
    }

    @SingleClick
    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.btn_exhibition_create_step1_next -> {
                // Only an empty string is rejected here; a name of spaces goes on to the title
                // check.
                if (binding.etExhibitionCreateStep1Name.text.toString().isEmpty()) {
                    toast(R.string.exhibition_create_name_null)
                    return
                }
                // Sends the existing entity's name, if there is one, along with the typed name.
                viewModel.checkExhibitionTitle(
                    binding.etExhibitionCreateStep1Name.text.toString(),
                    entity?.name ?: ""
                )
            }
        }
    }

    private fun onCreateNextStep(result: Boolean) {
        // When editing, copy keeps every other field of the entity and replaces only the name and
        // description. When creating, a new ExhibitionEntity is built from the two fields.
        val entity = (entity?.copy(
            name = binding.etExhibitionCreateStep1Name.text.toString(),
            description = binding.etExhibitionCreateStep1Desc.text.toString()
        ) ?: ExhibitionEntity(
            name = binding.etExhibitionCreateStep1Name.text.toString(),
            description = binding.etExhibitionCreateStep1Desc.text.toString()
        ))
        ExhibitionCreateStep2Activity.start(this, entity)
    }

    private fun onLoadingStateChanged(showLoading: Boolean) {
        if (showLoading)
            showLoading()
        else
            hideLoading()
    }

}
