/*
 * Third step of creating an exhibition: it shows the user's templates in a horizontal strip, lets
 * the user pick an unlocked one, previews it, and saves the exhibition with that template's id.
 * The view model is created from the intent that carries the entity from step 2. It loads the
 * templates and can also report a current item, which goes through the same onCurrentItemChanged
 * path as a tap. The save button calls postExhibitionUpdate with the chosen id. createSuccess then
 * posts an ExhibitionRefreshEvent and calls ActivityManager.finishAllActivities with HomeActivity.
 */
package net.garrovex.yjmeta.ui.exhibition

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ExhibitionCreateStep3ActivityBinding
import app.binding.ExhibitionCreateStep3ItemBinding
import app.date.ImageLoader
import app.event.ExhibitionRefreshEvent
import app.exhibition.ExhibitionCreateStep3Task
import app.exhibition.ExhibitionCreateStep3ViewModel
import app.titlebar.AppAdapter
import com.hjq.base.BaseAdapter
import net.garrovex.yjmeta.R
import net.garrovex.yjmeta.aop.JoinPoints
import net.garrovex.yjmeta.aop.Log
import net.garrovex.yjmeta.aop.LogAspect
import net.garrovex.yjmeta.aop.SingleClick
import net.garrovex.yjmeta.app.AppViewBindingActivity
import net.garrovex.yjmeta.http.api.nft.NftExhibitionUserTmplsApi
import net.garrovex.yjmeta.http.model.ExhibitionEntity
import net.garrovex.yjmeta.manager.ActivityManager
import net.garrovex.yjmeta.ui.home.HomeActivity
import org.aspectj.lang.JoinPoint
import org.greenrobot.eventbus.EventBus

/**
 * 展览创建第三步: choose the template and save the exhibition.
 */
class ExhibitionCreateStep3Activity : AppViewBindingActivity<ExhibitionCreateStep3ActivityBinding>() {

    companion object {
        @Log
        fun start(context: Context, entity: ExhibitionEntity) {
            // Passes the arguments and a join point to an ExhibitionCreateStep3Task, and runs it
            // inside LogAspect's around advice.
            val joinPoint = JoinPoints.make(Companion::class.java, "start", this, context, entity)
            LogAspect.aspectOf().aroundJoinPoint(ExhibitionCreateStep3Task(arrayOf<Any?>(this, context, entity, joinPoint)).linkClosureAndJoinPoint(69648))
        }

        /** The body of [start], run by its closure [ExhibitionCreateStep3Task]. */
        fun startAroundBody(companion: Companion, context: Context, entity: ExhibitionEntity, joinPoint: JoinPoint) {
            val intent = Intent(context, ExhibitionCreateStep3Activity::class.java)
                .putExtra(ExhibitionCreateStep1Activity.KEY_EXHIBITION, entity)
            // A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK to start an activity.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * The factory hands the intent to the view model's constructor. It runs only when the model is
     * first created, so a rotation keeps the same model and its templates.
     */
    private val viewModel: ExhibitionCreateStep3ViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = ExhibitionCreateStep3ViewModel(intent) as T
        }
    }

    private val adapter: TmplAdapter by lazy { TmplAdapter(this) }

    /** The template the exhibition is saved with. */
    private var current: NftExhibitionUserTmplsApi.Bean? = null

    override fun initView() {
        setTitle(R.string.exhibition_create_title)
        binding.rvExhibitionCreateStep3.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvExhibitionCreateStep3.adapter = adapter
        adapter.setOnItemClickListener(object : BaseAdapter.OnItemClickListener {
            override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
                val bean = adapter.getItem(position) ?: return
                // lock is nullable. Only an explicit true blocks the choice, and null counts as
                // unlocked.
                if (bean.lock == true) {
                    toast(R.string.exhibition_create_step3_locked)
                    return
                }
                // The identity check marks exactly the tapped bean and clears every other one, so
                // at most one template carries the shade.
                viewModel.userTmpls.forEach { it.isSelected = it === bean }
                onCurrentItemChanged(bean)
                // Two rows change, the old choice and the new one, so the whole list is rebound.
                adapter.notifyDataSetChanged()
            }
        })
    }

    override fun initData() {
        viewModel.loadUserTmpls()
    }

    override fun initListener() {
        viewModel.loading.observe(this) { if (it) showLoading() else hideLoading() }
        // The adapter gets a copy of the template list.
        viewModel.entityChanged.observe(this) { adapter.setData(ArrayList(viewModel.userTmpls)) }
        // A current item reported by the view model updates current and the preview just as a tap
        // does.
        viewModel.currentItem.observe(this) { onCurrentItemChanged(it) }
        viewModel.createSuccess.observe(this) { onCreateSuccess() }
        setOnClickListener(R.id.btn_exhibition_create_step3_save)
    }

    @SingleClick
    override fun onClick(view: View) {
        super.onClick(view)
        if (view.id == R.id.btn_exhibition_create_step3_save) {
            // current stays null until a template is tapped or reported through currentItem. A
            // null id also stops the save with a toast.
            val id = current?.id
            if (id == null) {
                toast(R.string.exhibition_create_step3_tmpl_null)
                return
            }
            viewModel.postExhibitionUpdate(id)
        }
    }

    private fun onCurrentItemChanged(bean: NftExhibitionUserTmplsApi.Bean) {
        current = bean
        binding.tvExhibitionCreateStep3Name.text = bean.name
        // A template without an image is loaded with an empty string.
        ImageLoader.loadImage(binding.ivExhibitionCreateStep3Preview, bean.image ?: "")
    }

    /** The exhibition tab reloads itself, and the create steps close back to it. */
    private fun onCreateSuccess() {
        toast(R.string.common_save_success)
        EventBus.getDefault().post(ExhibitionRefreshEvent())
        // The refresh event is posted before the activities close, so listeners receive it while
        // this screen is still finishing.
        ActivityManager.getInstance().finishAllActivities(HomeActivity::class.java)
    }

    /** The templates: background, a lock on locked ones, a shade on the selected one. */
    inner class TmplAdapter(context: Context) : AppAdapter<NftExhibitionUserTmplsApi.Bean>(context) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppViewHolder = ViewHolder()

        inner class ViewHolder : AppViewHolder(R.layout.exhibition_create_step3_item) {
            override fun onBindView(position: Int) {
                val bean = getItem(position) ?: return
                // The binding is created on every bind rather than once for each holder.
                val itemBinding = ExhibitionCreateStep3ItemBinding.bind(itemView)
                ImageLoader.loadImage(itemBinding.ivTmplsBg, bean.image ?: "")
                itemBinding.ivTmplsLock.visibility = if (bean.lock == true) View.VISIBLE else View.GONE
                // The shade follows isSelected, which the click handler sets on exactly one bean.
                itemBinding.ivTmplsShade.visibility = if (bean.isSelected) View.VISIBLE else View.GONE
            }
        }
    }
}
