/*
 * Shows a chapter's images in a RecyclerView and lets the reader switch scroll direction, mark the
 * manga as a favorite and rotate the screen. The arguments read in loadPassedParamsIfNeeded feed
 * the presenter built in initData. initChapterReading then sets the title, builds the list through
 * initRecyclerView from Hawk-stored preferences and loads the favorite flag. Scroll listeners hide
 * the app bar and settings menu, and a center tap toggles them. initUI must run before initData,
 * because initData writes to mBinding.
 */
package com.beltebex.mangaapp.ui.fragment.content_viewer

import android.content.pm.ActivityInfo
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.app_model.Chapter
import com.beltebex.mangaapp.app_model.ChapterDetails
import com.beltebex.mangaapp.app_model.Manga
import com.beltebex.mangaapp.databinding.FragmentContentViewerBinding
import com.beltebex.mangaapp.extras.TrackingEvent
import com.beltebex.mangaapp.extras.controller.DatabaseController
import com.beltebex.mangaapp.extras.enums.ContentViewerMode
import com.beltebex.mangaapp.extras.enums.ReadingDirection
import com.beltebex.mangaapp.extras.enums.ReadingMode
import com.beltebex.mangaapp.extras.enums.RotateMode
import com.beltebex.mangaapp.extras.enums.SharePrefs
import com.beltebex.mangaapp.ui.customview.DividerItemDecoration
import com.beltebex.mangaapp.ui.customview.SettingMenuView
import com.beltebex.mangaapp.ui.customview.SnapOnScrollListener
import com.beltebex.mangaapp.ui.fragment.BaseFragment
import com.beltebex.mangaapp.utils.SizeUtils
import com.orhanobut.hawk.Hawk
import org.greenrobot.eventbus.EventBus

class ContentViewerFragment : BaseFragment(), ContentViewerFragmentListener,
    SettingMenuView.SettingMenuListener {
    /**
     * Lateinit and assigned only in initRecyclerView, so reading it earlier, for example in
     * scrollTopBottom, throws UninitializedPropertyAccessException.
     */
    override lateinit var readingDirection: ReadingDirection

    private var manga: Manga? = null
    private var chapter: Chapter? = null
    private var isOfflineMode = false
    lateinit var presenter: ContentViewerFragmentPresenter
    private var chapterDetails: ChapterDetails? = null

    /**
     * Adapter position of the snapped page in paginated mode; initRecyclerView receives it when
     * the direction changes, so reading resumes at that page.
     */
    var currentPosition = 0

    /**
     * Internal so listener classes in the same module, such as ContentScrollListener, which gets
     * this fragment, can reach the binding and layout manager.
     */
    internal lateinit var mBinding: FragmentContentViewerBinding
    internal lateinit var layoutManager: LinearLayoutManager
    private var isFavorite = false
    lateinit var readingMode : ReadingMode
    /**
     * Holds RecyclerView.VERTICAL or RecyclerView.HORIZONTAL as chosen from the reading direction.
     */
    var orientation = 0
    internal var currentVisiblePosition = 0

    override fun setLayout(): Int {
        return R.layout.fragment_content_viewer
    }

    /**
     * A missing key leaves manga and chapter null and isOfflineMode false.
     */
    override fun loadPassedParamsIfNeeded(extras: Bundle) {
        super.loadPassedParamsIfNeeded(extras)

        manga = extras.getParcelable(KEY_MANGA)
        isOfflineMode = extras.getBoolean(KEY_OFFLINE_MODE)
        chapter = extras.getParcelable(KEY_CHAPTER)
    }

    override fun initUI() {
        mBinding = binding as FragmentContentViewerBinding
        mBinding.settingMenuView.setListener(this)
    }

    /**
     * The fragment passes itself as the ContentViewerFragmentListener, together with the arguments
     * read earlier.
     */
    override fun initData() {
        presenter =
            ContentViewerFragmentPresenter(
                manga,
                isOfflineMode,
                chapter,
                this,
                context
            )
        mBinding.presenter = presenter
        // Applies the presenter binding now instead of on the next frame.
        mBinding.executePendingBindings()
    }

    override fun initListener() {
        mBinding.appBar.btnBack.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onGetChapterDetailsSuccess(chapterDetails: ChapterDetails) {
        this.chapterDetails = chapterDetails
    }

    /**
     * The title starts at page 1 of images.size. initRecyclerView must run before
     * setDisplayDefault, because it assigns the lateinit readingDirection.
     */
    override fun initChapterReading(chapterDetails: ChapterDetails) {
        this.chapterDetails = chapterDetails

        setTitle(1, chapterDetails.images.size, this.chapter?.title)

        initRecyclerView(currentPosition)

        mBinding.settingMenuView.setDisplayDefault(
            RotateMode.PORTRAIT,
            readingDirection
        )
        // The stored result drives the toggle in favoriteAction. On failure isFavorite keeps its
        // previous value.
        DatabaseController.instance.isFavoriteManga(
            manga?.id,
            object : DatabaseController.SingleQueryDBListener<Boolean> {
                override fun onSuccess(item: Boolean) {
                    isFavorite = item
                    mBinding.settingMenuView.updateFavorite(item)
                }

                override fun onFailure(throwable: Throwable) {

                }
            })
    }

    /**
     * Rebuilds the list layout from the stored preferences. It runs once a chapter arrives and
     * again whenever the direction changes.
     */
    private fun initRecyclerView(visiblePosition: Int) {

        readingMode =
            Hawk.get<ReadingMode>(
                SharePrefs.SETTING_READING_MODE.value,
                ReadingMode.CONTINUOUS_SCROLL
            )

        readingDirection = Hawk.get<ReadingDirection>(
            SharePrefs.SETTING_READING_DIRECTION.value,
            ReadingDirection.UP_TO_DOWN
        )

        // The adapter gets one mode that combines reading mode and direction; a null adapter is
        // skipped.
        presenter.contentAdapter?.contentViewerMode =
            ContentViewerMode.getMode(readingMode,readingDirection)

        // UP_TO_DOWN gives VERTICAL; LEFT_TO_RIGHT and RIGHT_TO_LEFT both give HORIZONTAL.
        orientation =
            if (readingDirection == ReadingDirection.UP_TO_DOWN) RecyclerView.VERTICAL else RecyclerView.HORIZONTAL
        // Stored in dp with a default of 5, then converted to pixels for the divider.
        val pageMargin = Hawk.get<Int>(SharePrefs.SETTING_PAGE_MARGIN.value, 5)
        val itemDecoration = DividerItemDecoration(
            requireContext(),
            orientation,
            SizeUtils.dpToPx(pageMargin)
        )
        // A rebuild replaces the decoration and the scroll listeners of the previous direction.
        while (mBinding.recyclerView.itemDecorationCount > 0) mBinding.recyclerView.removeItemDecorationAt(0)
        mBinding.recyclerView.clearOnScrollListeners()
        mBinding.recyclerView.addItemDecoration(itemDecoration)


        // With reverseLayout, position 0 sits at the right edge, so pages advance leftward.
        val reverseLayout = readingDirection == ReadingDirection.RIGHT_TO_LEFT
        layoutManager = LinearLayoutManager(context, orientation, reverseLayout)
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.setHasFixedSize(true)
        // restore data

        mBinding.recyclerView.scrollToPosition(visiblePosition) // current reading

        if (readingMode == ReadingMode.PAGINATED) {
            val linearSnapHelper: SnapHelper = LinearSnapHelper()

            val snapOnScrollListener = SnapOnScrollListener(
                linearSnapHelper,
                SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE, object :
                    SnapOnScrollListener.OnSnapPositionChangeListener {
                    // Positions outside the item range are ignored, so currentPosition never
                    // points past the list.
                    override fun onSnapPositionChange(position: Int) {
                        // currentPosition only takes snap positions from 0 up to the last index of
                        // presenter.items.
                        if (position >= 0 && position < presenter.items.size) {
                            currentPosition = position
                            mBinding.recyclerView.smoothScrollToPosition(currentPosition)
                        }
                    }

                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        hideAppBar()
                        hideMenuSetting()
                    }

                    // Handler() binds to the current thread's looper, so the title update runs
                    // after the current scroll callback returns.
                    override fun onPosition(position: Int) {
                        Handler().post(OnPositionRunnable(this@ContentViewerFragment, position))
                    }
                })

            mBinding.recyclerView.addOnScrollListener(snapOnScrollListener)
        } else {
            // Continuous scroll needs no snapping; ContentScrollListener gets the fragment to
            // drive the title and bars.
            val contentScrollListener = ContentScrollListener(this)
            mBinding.recyclerView.addOnScrollListener(contentScrollListener)
        }
    }

    /**
     * Picks a 1-based item index for the title. If the item is more than 80% visible (vertical) or
     * 60% (horizontal), the index is position + 1. Otherwise paginated mode uses 0 (first-page
     * title) and continuous mode uses position. Example: vertical, position 3 at 85% gives 4,
     * which reads items[3]; at 70% in continuous mode it gives 3, which reads items[2].
     */
    internal fun updateTitle(
        position: Int,
        readingMode: ReadingMode,
        readingDirection: ReadingDirection
    ) {
        // Returns early only when images is an empty list; null chapterDetails or null images fall
        // through.
        chapterDetails?.let {
            if (it.images?.isEmpty() == true) {
                return
            }
        }

        val visiblePercent = getVisiblePercent(readingDirection)
        val visiblePosition = if (visiblePercent > if (readingDirection === ReadingDirection.UP_TO_DOWN) 80 else 60) position + 1 else {
            if (ReadingMode.CONTINUOUS_SCROLL != readingMode) 0 else position
        }

        // The inclusive upper bound is safe for indexing, since visiblePosition - 1 is at most
        // items.size - 1.
        val isGood = visiblePosition in 0..presenter.items.size
        if (isGood) {
            if (visiblePosition >= 1) {
                // get image url
                val data = presenter.items[visiblePosition - 1]
                val imageUrl = data?.image
                // find current item
                presenter.items.forEach {
                    it?.chapterDetails?.run {
                        if (images == null) return@run
                        val size = images.size
                        for (i in 0 until size) {
                            if (getImageUrl(i) == imageUrl) {
                                setTitle(images.size - i, images.size, title)
                            }
                        }
                    }
                }
            } else {
                // first page
                setTitle(1, chapterDetails?.images?.size, presenter.items[0]?.chapterDetails?.title)
            }
        }
    }

    /**
     * Removes every "chapter", ignoring case, and keeps at most 20 characters, adding "..." when
     * the text was longer. Example: "Chapter 12: The Long Road Home Again" becomes "Chapter  12:
     * The Long Road H..." with page text appended.
     */
    private fun setTitle(page: Int, size: Int?, chapterTitle: String?) {
        var temp = chapterTitle
        if (temp != null && temp.contains("chapter", true)) {
            temp = temp.replace("chapter", "", true)
        }

        val tempSub = temp?.substring(0, temp.length.coerceAtMost(20))
        var chapter = "Chapter "
        if ((temp?.length ?: 0) > 20) {
            chapter = chapter + tempSub + "..."
        } else {
            chapter = chapter + tempSub
        }

        val textData = "$chapter - Page $page/$size"
        // Skips rewriting the same text on each scroll callback.
        if (textData != mBinding.appBar.tvChapterTitle.text) {
            mBinding.appBar.tvChapterTitle.text = textData
        }
    }

    /**
     * For each visible item, computes the fraction visible along the scroll axis, clamped to 1.
     * Each pass overwrites totalPercent, so the last visible item with a measurable view decides
     * the result, or 0 if there is none. Example: recycler bottom 1000, item top 400, bottom 1200,
     * height 800 gives (1000 - 400) / 800 = 0.75, so 75.
     */
    private fun getVisiblePercent(readingDirection: ReadingDirection): Int {
        var totalPercent = 0

        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()

        val recyclerViewRect = Rect()
        val imageViewRect = Rect()
        mBinding.recyclerView.getGlobalVisibleRect(recyclerViewRect)

        for (i in firstVisibleItem..lastVisibleItem) {
            val view = layoutManager.findViewByPosition(i)
            when (readingDirection) {
                ReadingDirection.LEFT_TO_RIGHT, ReadingDirection.RIGHT_TO_LEFT -> {
                    if (view != null && view.width > 0 && view.getGlobalVisibleRect(imageViewRect)) {
                        val wParcent = when {
                            imageViewRect.right >= recyclerViewRect.right -> {
                                ((recyclerViewRect.right - imageViewRect.left) / view.width.toFloat()).coerceAtMost(
                                    1f
                                )
                            }
                            else -> {
                                ((imageViewRect.right - recyclerViewRect.left) / view.width.toFloat()).coerceAtMost(
                                    1f
                                )
                            }
                        }

                        totalPercent = (wParcent * 100).toInt()
                    }
                }
                ReadingDirection.UP_TO_DOWN -> {
                    if (view != null && view.height > 0 && view.getGlobalVisibleRect(imageViewRect)) {
                        val hParcent = when {
                            imageViewRect.bottom >= recyclerViewRect.bottom -> {
                                ((recyclerViewRect.bottom - imageViewRect.top) / view.height.toFloat()).coerceAtMost(
                                    1f
                                )
                            }
                            else -> {
                                ((imageViewRect.bottom - recyclerViewRect.top) / view.height.toFloat()).coerceAtMost(
                                    1f
                                )
                            }
                        }

                        totalPercent = (hParcent * 100).toInt()
                    }
                }
            }
        }

        return totalPercent
    }

    /**
     * Slides the bar up by its own height while fading it. This method sets no visibility itself,
     * so the guard stops repeat calls only once the bar is GONE.
     */
    internal fun hideAppBar() {
        if (mBinding.appBar.llParent.visibility == View.GONE) {
            return
        }
        mBinding.appBar.llParent.run {
            animate()
                .translationY(-height.toFloat())
                .alpha(0.0f)
                .setListener(HideAppBarListener(this))
        }
    }

    /**
     * Visibility is set before animating so the slide-in can be seen.
     */
    private fun showAppBar() {
        if (mBinding.appBar.llParent.visibility == View.VISIBLE) {
            return
        }
        mBinding.appBar.llParent.run {
            visibility = View.VISIBLE
            animate()
                .translationY(0f)
                .alpha(1.0f)
                .setListener(ShowAppBarListener(this))
        }
    }

    internal fun hideMenuSetting() {
        if (mBinding.settingMenuView.visibility == View.GONE) {
            return
        }
        // Slides the menu down by its height plus a margin so it moves fully off screen while
        // fading.
        mBinding.settingMenuView.run {
            val margin: Int =
                SizeUtils.dpToPx(this@ContentViewerFragment.resources.getDimension(R.dimen.sizex10).toInt())
            animate()
                .translationY((height + margin).toFloat())
                .alpha(0.0f)
                .setListener(HideMenuSettingListener(this@run))
        }
    }

    private fun showMenuSetting() {
        if (mBinding.settingMenuView.visibility == View.VISIBLE) {
            return
        }
        mBinding.settingMenuView.run {
            visibility = View.VISIBLE
            animate()
                .translationY(0f)
                .alpha(1.0f)
                .setListener(ShowMenuSettingListener(this))
        }
    }

    override fun onConfigurationChanged() {
    }

    /**
     * If either bar is visible, both hide; only when both are hidden do both show.
     */
    override fun onCenterClicked(chapter: ChapterDetails?, imagePosition: Int?) {
        if (mBinding.appBar.llParent.visibility == View.VISIBLE || mBinding.settingMenuView.visibility == View.VISIBLE) {
            hideAppBar()
            hideMenuSetting()
        } else {
            showAppBar()
            showMenuSetting()
        }
    }

    /**
     * Scrolls one adapter position forward from the tapped image; there is no bounds check here.
     */
    override fun moveToNextItem(chapter: ChapterDetails?, imagePosition: Int) {
        mBinding.recyclerView.smoothScrollToPosition(imagePosition + 1)
    }

    override fun moveToPreviousItem(chapter: ChapterDetails?, imagePosition: Int) {
        mBinding.recyclerView.smoothScrollToPosition(imagePosition - 1)
    }

    /**
     * Flips the local flag right after issuing the database call, without waiting for a result,
     * then posts two string events so other screens listening on EventBus can refresh.
     */
    override fun favoriteAction() {
        if (manga == null) {
            return
        }

        if (isFavorite) {
            DatabaseController.instance.deleteFavoriteManga(manga?.id)
        } else {
            DatabaseController.instance.insertFavoriteManga(manga)
            TrackingEvent.instance.addFavorite(manga?.title)
        }
        isFavorite = !isFavorite

        EventBus.getDefault().post("EVENT_BUS_REFRESH_DETAIL")
        EventBus.getDefault().post("EVENT_BUS_REFRESH_FAVORITE")
    }

    override fun rotatePortrait() {
        baseActivity?.run { requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT }
    }

    override fun rotateLandscape() {
        baseActivity?.run { requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE }
    }

    /**
     * A no-op if already vertical. Otherwise it saves the direction and rebuilds at
     * currentPosition; reading mode is re-read from Hawk.
     */
    override fun scrollTopBottom() {
        if (ReadingDirection.UP_TO_DOWN == readingDirection) {
            return
        }
        Hawk.put(SharePrefs.SETTING_READING_DIRECTION.value, ReadingDirection.UP_TO_DOWN)
        initRecyclerView(currentPosition)
    }

    /**
     * Same as scrollTopBottom, but for right-to-left, which also reverses the layout.
     */
    override fun scrollRightLeft() {
        if (ReadingDirection.RIGHT_TO_LEFT == readingDirection) {
            return
        }
        Hawk.put(SharePrefs.SETTING_READING_DIRECTION.value, ReadingDirection.RIGHT_TO_LEFT)
        initRecyclerView(currentPosition)
    }

    companion object {
        const val KEY_MANGA = "KEY_MANGA"
        const val KEY_OFFLINE_MODE = "KEY_OFFLINE_MODE"
        const val KEY_CHAPTER = "KEY_CHAPTER"

        /**
         * Returns a fragment with no arguments; loadPassedParamsIfNeeded reads values stored under
         * the KEY_ constants.
         */
        fun createIntent(): ContentViewerFragment {
            return ContentViewerFragment()
        }
    }
}
