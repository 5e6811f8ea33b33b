/*
 * Shows the user's exhibition as a two-row, horizontally scrolling grid of NFT items over a wide
 * background image that scrolls more slowly than the grid. The fragment observes
 * ExhibitionViewModel LiveData for loading, entity changes, switch state and share codes, and
 * reacts by binding views or opening dialogs. initData starts the first load, later resumes reload
 * the visit list and share code, and an EventBus ExhibitionRefreshEvent reloads the exhibition.
 * After binding, the background is loaded once layout has run, and its size sets scale and
 * bgSpace, which the scroll listener uses to move the image.
 */
package app.exhibition

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.garrovex.yjmeta.aop.SingleClick
import app.date.ImageLoader
import app.event.ExhibitionRefreshEvent
import app.titlebar.TitleBarFragment
import net.garrovex.yjmeta.ui.dialog.MessageDialog
import app.widget.SpaceItemDecoration
import com.hjq.bar.TitleBar
import com.hjq.base.BaseAdapter
import com.hjq.widget.view.SwitchButton
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import net.garrovex.yjmeta.R
import net.garrovex.yjmeta.http.model.ExhibitionEntity
import net.garrovex.yjmeta.http.model.NftEntity
import net.garrovex.yjmeta.ui.exhibition.ExhibitionCreateStep1Activity
import net.garrovex.yjmeta.ui.exhibition.ExhibitionVisitActivity
import net.garrovex.yjmeta.ui.home.HomeActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ExhibitionFragment : TitleBarFragment<HomeActivity>() {

    companion object {
        fun newInstance() = ExhibitionFragment()
    }

    private val viewModel: ExhibitionViewModel by viewModels()

    private val clExhibitionFragmentMain: ConstraintLayout? by lazy { findViewById(R.id.cl_exhibition_fragment_main) }

    private val tbExhibitionTitle: TitleBar? by lazy { findViewById(R.id.tb_exhibition_title) }

    private val groupExhibitionNull: Group? by lazy { findViewById(R.id.group_exhibition_null) }

    private val vLoading: View? by lazy { findViewById(R.id.v_loading) }

    private val groupExhibitionContent: Group? by lazy { findViewById(R.id.group_exhibition_content) }

    private val sbExhibitionStatus: SwitchButton? by lazy { findViewById(R.id.sb_exhibition_status) }

    private val tvExhibitionStatus: AppCompatTextView? by lazy { findViewById(R.id.tv_exhibition_status) }

    private val ivExhibitionBg: AppCompatImageView? by lazy { findViewById(R.id.iv_exhibition_bg) }

    private val clExhibitionTitle: ConstraintLayout? by lazy { findViewById(R.id.cl_exhibition_title) }

    private val tvExhibitionName: AppCompatTextView? by lazy { findViewById(R.id.tv_exhibition_name) }

    private val tvExhibitionDes: AppCompatTextView? by lazy { findViewById(R.id.tv_exhibition_des) }

    private val rvExhibitionNft: RecyclerView? by lazy { findViewById(R.id.rv_exhibition_nft) }

    /**
     * Upper bound for the ratio of background movement to grid scroll, so the background never
     * moves more than half as far as the grid.
     */
    private val scaleMax: Float = .5f
    /**
     * Ratio applied in the scroll listener; it stays at scaleMax until onResourceReady recomputes
     * it.
     */
    private var scale: Float = scaleMax
    /**
     * Starting offset of the background, added to every scroll position so equal margins of image
     * stay unused at both ends.
     */
    private var bgSpace: Float = 0f

    private val adapter: ExhibitionAdapter by lazy {
        ExhibitionAdapter(requireActivity()).apply {
            setOnItemClickListener(object : BaseAdapter.OnItemClickListener {
                override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
                    // The null padding item from bindEntity also reaches here, and it is ignored.
                    val entity = getItem(position) as NftEntity? ?: return
                    // A null nftId is sent as an empty string.
                    NftDialog.Builder(requireActivity())
                        .setNftId(entity.nftId ?: "")
                        .show()
                }
            })
        }
    }

    override fun getLayoutId(): Int = R.layout.exhibition_fragment
    override fun initData() {
        viewModel.getExhibitionVisitList()
        viewModel.getExhibition(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // EventBus throws if an object registers twice, and the view can be created again while
        // this instance lives on, since unregistering only happens in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun initListener() {
        viewModel.loading.observe(this) { onLoadingChanged(it) }
        viewModel.entityChanged.observe(this) { onEntityChanged(it) }
        viewModel.exhibitionStatusValue.observe(this) { onSwitchStatusChanged(it) }
        viewModel.exhibitionShareCodeValue.observe(this) { onShareCodeRequested(it) }
        sbExhibitionStatus?.setOnCheckedChangeListener(object : SwitchButton.OnCheckedChangeListener {
            override fun onCheckedChanged(button: SwitchButton, checked: Boolean) {
                tvExhibitionStatus?.text = getString(if (checked) R.string.exhibition_status_on else R.string.exhibition_status_off)
                viewModel.onExhibitionOnOff(checked)
            }
        })
        rvExhibitionNft?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val computeHorizontalScrollOffset = recyclerView.computeHorizontalScrollOffset()
                // Example: with scale 0.5, bgSpace 30 and a grid offset of 400, the background
                // scrolls to 230.
                ivExhibitionBg?.scrollTo((scale * computeHorizontalScrollOffset + bgSpace).toInt(), 0)
            }
        })
        setOnClickListener(
            R.id.btn_exhibition_create,
            R.id.iv_exhibition_edit,
            R.id.iv_exhibition_visit,
            R.id.iv_exhibition_share
        )
    }

    override fun onDestroy() {
        super<TitleBarFragment>.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun initView() {
        // 沉浸式状态栏
        com.gyf.immersionbar.ImmersionBar.setTitleBar(this, clExhibitionTitle)
        // With a horizontal two-span grid, items fill each column top to bottom, which is why
        // bindEntity pads the list to an even count.
        rvExhibitionNft?.run {
            layoutManager = GridLayoutManager(
                requireActivity(),
                2,
                GridLayoutManager.HORIZONTAL,
                false
            )
            // Gives 12dp spacing between items but none above them.
            addItemDecoration(
                SpaceItemDecoration(resources.getDimension(com.hjq.base.R.dimen.dp_12).toInt())
                    .apply { setTopSpace(0) }
            )
            adapter = this@ExhibitionFragment.adapter
        }
    }

    override fun onFragmentResume(first: Boolean) {
        super.onFragmentResume(first)
        // The first resume is skipped because initData has already loaded the data.
        if (!first) {
            viewModel.getExhibitionVisitList()
            viewModel.onExhibitionShareCodeParse()
        }
    }

    /**
     * Inverts the base class setting.
     */
    override fun isStatusBarEnabled(): Boolean {
        return !super.isStatusBarEnabled()
    }

    @SingleClick
    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.btn_exhibition_create -> {
                ExhibitionCreateStep1Activity.start(requireActivity())
            }
            R.id.iv_exhibition_edit -> {
                // Passes the currently loaded exhibition, which is null if nothing has loaded yet.
                ExhibitionCreateStep1Activity.start(requireActivity(), viewModel.getData())
            }
            R.id.iv_exhibition_visit -> {
                ExhibitionVisitActivity.start(requireActivity(), viewModel.getExhibitionVisitId())
            }
            R.id.iv_exhibition_share -> {
                viewModel.onShareClick()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: ExhibitionRefreshEvent) {
        viewModel.getExhibition(false)
    }

    private fun onLoadingChanged(b: Boolean) {
        if (b) showLoading() else hideLoading()
    }

    /**
     * The Boolean value is ignored: data is read from the view model, and the loading overlay is
     * hidden even when there is no data.
     */
    private fun onEntityChanged(b: Boolean) {
        viewModel.getData()?.let { bindEntity(it) }
        vLoading?.visibility = View.GONE
    }

    private fun onSwitchStatusChanged(b: Boolean) {
        sbExhibitionStatus?.isChecked = b
    }

    private fun onShareCodeRequested(shareCode: String) {
        MessageDialog.Builder(requireActivity())
            .setMessage(R.string.nft_share_code_dialog_content)
            .setConfirm(getString(R.string.common_confirm))
            .setCancel(getString(R.string.common_cancel))
            .setListener(object : MessageDialog.OnListener {
                override fun onCancel(dialog: com.hjq.base.BaseDialog?) {}
                override fun onConfirm(dialog: com.hjq.base.BaseDialog?) {
                    ExhibitionVisitActivity.start(requireActivity(), shareCode)
                }
            })
            .show()
    }

    private fun bindEntity(entity: ExhibitionEntity) {
        val list = ArrayList<NftEntity>()
        list.addAll(entity.nftList ?: ArrayList())
        adapter.setTplImgFg(entity.tplImgFg ?: "")
        adapter.setDarkStyle(entity.darkStyle)
        adapter.setData(list)
        // Pads an odd count with a null item so the last column is full; for example, 5 NFTs
        // become 6 slots in 3 columns. The click listener ignores that null item.
        if (adapter.itemCount % 2 != 0) {
            adapter.addData(null)
        }
        tbExhibitionTitle?.visibility = View.INVISIBLE
        groupExhibitionNull?.visibility = View.GONE
        groupExhibitionContent?.visibility = View.VISIBLE
        tvExhibitionName?.text = entity.name
        tvExhibitionDes?.text = entity.description
        tvExhibitionDes?.isSelected = entity.darkStyle
        // Only the label is set here; the switch position comes from exhibitionStatusValue.
        tvExhibitionStatus?.text = getString(if (entity.exhibitionStatus == true) R.string.exhibition_status_on else R.string.exhibition_status_off)
        // Posting waits for layout, so the container height and the grid's scroll range used in
        // onResourceReady are measured.
        post { loadBackground(entity) }
    }

    private fun loadBackground(entity: ExhibitionEntity) {
        ivExhibitionBg?.let { view ->
            ImageLoader.load(view, entity.bgImage ?: "", object :
                RequestListener<Drawable> {
                override fun onLoadFailed(
                    exception: com.bumptech.glide.load.engine.GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide handle the failure as usual; scale and bgSpace
                    // keep their earlier values.
                    return false
                }

                override fun onResourceReady(
                    drawable: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: com.bumptech.glide.load.DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Worked example: screen 1080, height 2000, image 3000x1000 gives realWidth
                    // 6000; a scroll range of 3080 gives contentWidth 2000 and sideBarWidth 4920.
                    val screenWidth = ScreenUtils.getScreenWidth()
                    val height = clExhibitionFragmentMain?.height ?: ScreenUtils.getScreenHeight()
                    // The image is scaled to the container height and keeps its aspect ratio; a
                    // null drawable counts as ratio 1.
                    val realWidth = ((drawable?.minimumWidth ?: 1).toFloat()
                            / (drawable?.minimumHeight ?: 1)) * height
                    // The view is resized so its width matches the scaled image, which lets it
                    // scroll across the whole picture.
                    view.layoutParams = ConstraintLayout.LayoutParams(realWidth.toInt(), height)
                    val realScrollWidth = (rvExhibitionNft?.computeHorizontalScrollRange() ?: 0).toFloat()
                    val sideBarWidth = realWidth - screenWidth
                    val contentWidth = realScrollWidth - screenWidth
                    bgSpace = 0f
                    // In the example, 4920 exceeds 0.5 × 2000 = 1000, so bgSpace is (4920 − 1000)
                    // / 2 = 1960 and 1960 px at each end are never shown.
                    if (sideBarWidth > scaleMax * contentWidth) {
                        bgSpace = (sideBarWidth - scaleMax * contentWidth) / 2
                    }
                    // The remaining width is spread over the grid's scroll distance; in the
                    // example (4920 − 3920) / 2000 = 0.5. For a narrow image of realWidth 1600,
                    // bgSpace is 0 and scale is 520 / 2000 = 0.26.
                    scale = (sideBarWidth - 2 * bgSpace) / contentWidth
                    // The cap applies only when bgSpace stayed 0 and the image is relatively wide;
                    // otherwise the formula already gives scaleMax.
                    if (scale > scaleMax) {
                        scale = scaleMax
                    }
                    // Places the background where the scroll listener would put it at grid offset
                    // 0. After the full 2000 scroll in the example it sits at 2960, leaving the
                    // same 1960 margin on the right.
                    view.scrollTo(bgSpace.toInt(), 0)
                    // Returning false lets Glide still set the drawable on the view.
                    return false
                }
            })
        }
    }
}
