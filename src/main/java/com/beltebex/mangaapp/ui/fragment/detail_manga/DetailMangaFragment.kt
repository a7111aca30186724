/*
 * Shows one manga from its arguments. The passed manga's title is shown at once, and the presenter
 * fetches the full details. On success, onGetMangaDetailsSuccess builds the two pages from that
 * result. The favourite star is read from the database at start, and again whenever the
 * EVENT_BUS_REFRESH_DETAIL string arrives on EventBus. Toggling the star writes to the database
 * and posts EVENT_BUS_REFRESH_FAVORITE for other screens. EventBus registration happens in
 * initData and is undone in onDestroyView, so each view registers once and unregisters once.
 */
package com.beltebex.mangaapp.ui.fragment.detail_manga

import android.os.Bundle
import androidx.core.os.bundleOf
import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.app_model.Manga
import com.beltebex.mangaapp.databinding.CustomSmartTabBinding
import com.beltebex.mangaapp.databinding.FragmentDetailMangaBinding
import com.beltebex.mangaapp.extras.TrackingEvent
import com.beltebex.mangaapp.extras.controller.DatabaseController
import com.beltebex.mangaapp.ui.activity.BaseAppCompatActivity
import com.beltebex.mangaapp.ui.activity.secondary.SecondaryActivity
import com.beltebex.mangaapp.ui.custom_adapater.ViewPageCustomTabAdapter
import com.beltebex.mangaapp.ui.dialog_fragment.download_chapter_select.DownloadChapterDialog
import com.beltebex.mangaapp.ui.fragment.BaseFragment
import com.beltebex.mangaapp.ui.fragment.detail_manga.chapters.ChaptersFragment
import com.beltebex.mangaapp.ui.fragment.detail_manga.summary.SummaryFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * One manga: loads its details, then shows the Summary and Chapters tabs. The app bar has back,
 * the favourite toggle and the download dialog.
 */
class DetailMangaFragment : BaseFragment(), DetailMangaFragmentListener {

    companion object {
        const val KEY_MANGA = "KEY_MANGA"

        /**
         * Opens the detail screen of manga in SecondaryActivity.
         */
        fun open(activity: BaseAppCompatActivity?, manga: Manga) {
            // With a null activity nothing opens. The target fragment is named by its class name.
            // Its own arguments travel as a nested bundle under KEY_FRAGMENT_BUNDLE, which carries
            // the manga under KEY_MANGA, the key loadPassedParamsIfNeeded reads.
            activity?.startActivity(SecondaryActivity::class.java.name, bundleOf(
                "KEY_FRAGMENT_TAG" to DetailMangaFragment::class.java.name,
                "KEY_FRAGMENT_BUNDLE" to bundleOf(KEY_MANGA to manga)))
        }
    }

    private lateinit var mBinding: FragmentDetailMangaBinding
    private lateinit var presenter: DetailMangaFragmentPresenter
    /**
     * The manga as passed in, used for the title, the details request, tracking, the favourite
     * lookup and as the fallback in favoriteAction.
     */
    private var manga: Manga? = null
    // Set once the details arrive; the download dialog needs their chapter list.
    private var mangaDetails: Manga? = null
    /**
     * Mirrors the star on screen; favoriteAction reads it to choose between delete and insert.
     */
    private var isFavorite = false

    override fun setLayout() = R.layout.fragment_detail_manga

    override fun loadPassedParamsIfNeeded(extras: Bundle) {
        super.loadPassedParamsIfNeeded(extras)
        manga = extras.getParcelable(KEY_MANGA)
    }

    override fun initUI() {
        // Must run before initData and initListener, which both reach mBinding, a lateinit that
        // throws if read unset.
        mBinding = binding as FragmentDetailMangaBinding
    }

    override fun initData() {
        mBinding.appBar.tvTitle.text = manga?.title
        presenter = DetailMangaFragmentPresenter(this, context)
        // Without a passed manga no details are requested, so the tabs are never built and the
        // download button keeps doing nothing.
        manga?.let {
            presenter.getMangaDetails(it)
            TrackingEvent.instance.viewManga(it.title, it.mangaSource.name)
        }
        // The lookup passes manga?.id, which is null when no manga was passed.
        updateFavorite()
        EventBus.getDefault().register(this)
    }

    override fun initListener() {
        mBinding.appBar.btnBack.setOnClickListener { onBackPressed() }
        mBinding.appBar.btnFavorite.setOnClickListener { favoriteAction() }
        mBinding.appBar.btnDownload.setOnClickListener {
            // Ignored until onGetMangaDetailsSuccess sets mangaDetails, since the dialog is built
            // from the detailed manga.
            mangaDetails?.let { DownloadChapterDialog.newInstance(it).show(childFragmentManager, DownloadChapterDialog::class.java.name) }
        }
    }

    /**
     * The pages use the child fragment manager, so they belong to this fragment. The tab strip is
     * wired to the pager first, and only then does each tab get a custom view. This order matters
     * because getTabAt returns the tabs that setupWithViewPager created, so before it there are
     * none to customise.
     */
    override fun onGetMangaDetailsSuccess(manga: Manga) {
        mangaDetails = manga
        val adapter = ViewPageCustomTabAdapter(childFragmentManager, requireContext())
        adapter.addFragment(SummaryFragment.createIntent(manga), getString(R.string.tab_summary))
        adapter.addFragment(ChaptersFragment.createIntent(manga), getString(R.string.tab_chapters))
        mBinding.viewPager.adapter = adapter
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)
        for (i in 0 until adapter.count) {
            val tab = CustomSmartTabBinding.inflate(layoutInflater)
            tab.tvTabTitle.text = adapter.getPageTitle(i)
            mBinding.tabLayout.getTabAt(i)?.customView = tab.root
        }
    }

    private fun updateFavorite() {
        // A failed lookup is ignored, leaving the star and isFavorite as they were, which is off
        // at first.
        DatabaseController.getInstance().isFavoriteManga(manga?.id, object : DatabaseController.SingleQueryDBListener<Boolean> {
            override fun onSuccess(item: Boolean) {
                showFavorite(item)
            }

            override fun onFailure(throwable: Throwable) {}
        })
    }

    private fun showFavorite(isFavorite: Boolean) {
        this.isFavorite = isFavorite
        mBinding.appBar.btnFavorite.setImageResource(
            if (isFavorite) android.R.drawable.btn_star_big_on else android.R.drawable.btn_star_big_off)
    }

    private fun favoriteAction() {
        // Prefers the detailed manga, so the stored favourite carries the full details once they
        // have loaded. With neither manga present, the click does nothing.
        val m = mangaDetails ?: manga ?: return
        if (isFavorite) {
            DatabaseController.getInstance().deleteFavoriteManga(m.id)
        } else {
            DatabaseController.getInstance().insertFavoriteManga(m)
            TrackingEvent.instance.addFavorite(m.title)
        }
        // Flipped at once, as the reader does: the database write is asynchronous.
        showFavorite(!isFavorite)
        // FavoriteFragment reloads its list when it receives this string.
        EventBus.getDefault().post("EVENT_BUS_REFRESH_FAVORITE")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: String?) {
        // Any other string posted on EventBus is ignored here; this one re-reads the favourite
        // flag from the database.
        if (event == "EVENT_BUS_REFRESH_DETAIL") {
            updateFavorite()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun onConfigurationChanged() {

    }
}
