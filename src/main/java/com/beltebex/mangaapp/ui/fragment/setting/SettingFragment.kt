/*
 * Runs the settings screen. initData reads each stored value from Hawk, shows it on the views, and
 * only then binds the SettingFragmentPresenter, whose UI events come back through the
 * SettingFragmentListener methods here. Each change handler writes to Hawk at once, and theme and
 * colour changes recreate the activity so the new look applies. Cache sizes and the download
 * folder come from FileController. An EventBus subscription, registered at the end of initData and
 * dropped in onDestroyView, refreshes them when a new download location is chosen.
 */
package com.beltebex.mangaapp.ui.fragment.setting

import android.content.Context
import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.databinding.FragmentSettingBinding
import com.beltebex.mangaapp.extras.Constants
import com.beltebex.mangaapp.extras.TrackingEvent
import com.beltebex.mangaapp.extras.controller.FileController
import com.beltebex.mangaapp.extras.enums.AppTheme
import com.beltebex.mangaapp.extras.enums.ReadingDirection
import com.beltebex.mangaapp.extras.enums.ReadingMode
import com.beltebex.mangaapp.extras.enums.SharePrefs
import com.beltebex.mangaapp.ui.fragment.BaseFragment
import com.beltebex.mangaapp.utils.SizeUtils
import com.orhanobut.hawk.Hawk
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ru.bartwell.exfilepicker.ExFilePicker

/**
 * Stores each setting in Hawk with the type its reader uses: the reader's mode and direction as the
 * enum objects and the page margin as an Int (ContentViewerFragment), the theme as AppTheme and the
 * colour as an index (UIUtils.setAppColor).
 */
class SettingFragment : BaseFragment(), SettingFragmentListener {
    private lateinit var mBinding: FragmentSettingBinding
    private lateinit var presenter: SettingFragmentPresenter

    /**
     * Lets the presenter reach the fragment's context, which is null while the fragment is
     * detached.
     */
    override val context_: Context?
        get() = context

    override fun setLayout(): Int {
        return R.layout.fragment_setting
    }

    override fun initUI() {
        mBinding = binding as FragmentSettingBinding
    }

    override fun initData() {
        presenter = SettingFragmentPresenter(this)
        // Shows the installed versionName, and is skipped when the fragment has no context.
        context?.let { mBinding.tvVersion.text = it.packageManager.getPackageInfo(it.packageName, 0).versionName }
        showPageMargin(Hawk.get(SharePrefs.SETTING_PAGE_MARGIN.value, DEFAULT_PAGE_MARGIN))
        updateCacheSize()
        showDownloadLocation()
        // Checked before the presenter's listeners are bound, so showing the stored values stores nothing.
        val readingMode = Hawk.get(SharePrefs.SETTING_READING_MODE.value, ReadingMode.CONTINUOUS_SCROLL)
        (if (readingMode == ReadingMode.PAGINATED) mBinding.rdPaginated else mBinding.rdContinuousScroll).isChecked = true
        // A missing entry, or any stored direction other than the two horizontal ones, checks
        // up-to-down.
        when (Hawk.get(SharePrefs.SETTING_READING_DIRECTION.value, ReadingDirection.UP_TO_DOWN)) {
            ReadingDirection.LEFT_TO_RIGHT -> mBinding.rdLeftToRight
            ReadingDirection.RIGHT_TO_LEFT -> mBinding.rdRightToLeft
            else -> mBinding.rdUpToDown
        }.isChecked = true
        val theme = Hawk.get(SharePrefs.SETTING_APP_THEME.value, AppTheme.LIGHT)
        (if (theme == AppTheme.DARK) mBinding.rdAppThemeDark else mBinding.rdAppThemLight).isChecked = true
        mBinding.appColorOptions.selectedColor = Hawk.get(SharePrefs.SETTING_APP_COLOR.value, 0)
        mBinding.presenter = presenter
        mBinding.executePendingBindings()
        // Registering last means events are handled only once the views show their stored values.
        // onDestroyView unregisters before the view goes away.
        EventBus.getDefault().register(this)
    }

    override fun initListener() {
    }

    override fun onConfigurationChanged() {
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun onThemeChange(appTheme: AppTheme) {
        // Picking the theme that is already stored returns here, so no event is tracked and the
        // activity is not recreated.
        if (appTheme == Hawk.get(SharePrefs.SETTING_APP_THEME.value, AppTheme.LIGHT)) return
        Hawk.put(SharePrefs.SETTING_APP_THEME.value, appTheme)
        TrackingEvent.instance.changeTheme(appTheme.name)
        activity?.recreate()
    }

    override fun onReadingDirectionChange(readingDirection: ReadingDirection) {
        Hawk.put(SharePrefs.SETTING_READING_DIRECTION.value, readingDirection)
    }

    override fun onReadingModeChange(readingMode: ReadingMode) {
        Hawk.put(SharePrefs.SETTING_READING_MODE.value, readingMode)
    }

    /**
     * Unlike onThemeChange, there is no equality check: applying the same colour still stores it,
     * tracks it and recreates the activity.
     */
    override fun onApplyAppColorChange() {
        val color = mBinding.appColorOptions.selectedColor
        Hawk.put(SharePrefs.SETTING_APP_COLOR.value, color)
        TrackingEvent.instance.changeColor(color.toString())
        activity?.recreate()
    }

    override fun increasePageMargin() {
        // There is no upper bound: with nothing stored, the default 5 becomes 6, and each call
        // adds one.
        setPageMargin(Hawk.get(SharePrefs.SETTING_PAGE_MARGIN.value, DEFAULT_PAGE_MARGIN) + 1)
    }

    override fun decreasePageMargin() {
        val margin = Hawk.get(SharePrefs.SETTING_PAGE_MARGIN.value, DEFAULT_PAGE_MARGIN)
        // This stops at zero: a stored 1 becomes 0, and at 0 the call stores and shows nothing.
        if (margin > 0) setPageMargin(margin - 1)
    }

    private fun setPageMargin(margin: Int) {
        Hawk.put(SharePrefs.SETTING_PAGE_MARGIN.value, margin)
        showPageMargin(margin)
    }

    private fun showPageMargin(margin: Int) {
        mBinding.tvPageMarginValue.text = margin.toString()
        val params = mBinding.vMarginDemo.layoutParams
        params.height = SizeUtils.dpToPx(margin)
        // Reassigning layoutParams is what makes the view pick up the new height; changing the
        // object alone does not request a layout.
        mBinding.vMarginDemo.layoutParams = params
    }

    override fun updateCacheSize() {
        // This is called from initData, from the download-location event, and through the listener
        // by ClearLocalCacheSuccess after the cache is cleared.
        mBinding.tvClearLocalCacheDescription.text = getString(R.string.setting_cache_size, FileController.instance.getCacheSize())
        mBinding.tvClearDownloadDescription.text = getString(R.string.setting_downloaded_size, FileController.instance.getCacheImageSize())
    }

    private fun showDownloadLocation() {
        mBinding.tvDownloadedLocationDescription.text = FileController.instance.imageCachePath
    }

    /**
     * Started from the activity, so the result reaches MainActivity.onActivityResult with request
     * code 1002 unchanged.
     */
    override fun showDownloadLocationSetting() {
        val activity = activity ?: return
        val exFilePicker = ExFilePicker()
        // Only one directory can be chosen, and a null activity returns before the picker is
        // built.
        exFilePicker.setCanChooseOnlyOneItem(true)
        exFilePicker.setChoiceType(ExFilePicker.ChoiceType.DIRECTORIES)
        exFilePicker.start(activity, Constants.EX_FILE_PICKER_RESULT)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: String?) {
        // Every String posted on the default bus reaches this method. Only the download-location
        // event refreshes the path and both sizes, and this happens on the main thread.
        if (event == Constants.EVENT_BUS_DOWNLOAD_LOCATION_SETTING) {
            showDownloadLocation()
            updateCacheSize()
        }
    }

    companion object {
        private const val DEFAULT_PAGE_MARGIN = 5
    }
}
