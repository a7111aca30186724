/*
 * Routes the app's local-database work through six Room repositories that a RoomModule
 * subcomponent injects in the private constructor. Public async methods hand a repository
 * Completable or Single to run, query or querySingle, which add each subscription to one shared
 * CompositeDisposable; list results are mapped to app models with ConvertUtils on the way. The
 * blocking methods and deleteDownloadChapter keep image files in step with page rows through
 * FileController. Injection runs during class initialisation, so the application component must
 * exist before DatabaseController is first referenced.
 */
package com.beltebex.mangaapp.extras.controller;

import android.content.Context;

import com.beltebex.mangaapp.MyApplication;
import com.beltebex.mangaapp.app_model.Chapter;
import com.beltebex.mangaapp.app_model.ChapterDetails;
import com.beltebex.mangaapp.app_model.Manga;
import com.beltebex.mangaapp.database.entity.DownloadChapter;
import com.beltebex.mangaapp.database.entity.DownloadChapterDetails;
import com.beltebex.mangaapp.database.entity.DownloadManga;
import com.beltebex.mangaapp.database.entity.FavoriteManga;
import com.beltebex.mangaapp.database.entity.HistoryManga;
import com.beltebex.mangaapp.database.entity.ReadChapter;
import com.beltebex.mangaapp.database.repository.chapter.ChapterRepository;
import com.beltebex.mangaapp.database.repository.chapter_details.ChapterDetailsRepository;
import com.beltebex.mangaapp.database.repository.favorite.FavoriteMangaRepository;
import com.beltebex.mangaapp.database.repository.history.HistoryMangaRepository;
import com.beltebex.mangaapp.database.repository.manga.MangaRepository;
import com.beltebex.mangaapp.database.repository.read_chapter.ReadChapterRepository;
import com.beltebex.mangaapp.di.module.RoomModule;
import com.beltebex.mangaapp.extras.enums.MangaSource;
import com.beltebex.mangaapp.utils.ConvertUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Process-wide singleton over the Room repositories. Work runs on the io scheduler and every
 * listener is called on the main thread. The two sync methods are meant for a background thread.
 */
public class DatabaseController {
    /**
     * Created eagerly when the class is initialised, so any exception from the injection in the
     * constructor surfaces as an ExceptionInInitializerError at the first reference.
     */
    public static final DatabaseController instance = new DatabaseController();

    public static DatabaseController getInstance() {
        return instance;
    }

    public interface ActionListener {
        void onSuccess();

        void onFailure(Throwable throwable);
    }

    public interface QueryDBListener<T> {
        void onSuccess(List<T> items);

        void onFailure(Throwable throwable);
    }

    public interface SingleQueryDBListener<T> {
        void onSuccess(T item);

        void onFailure(Throwable throwable);
    }

    /**
     * Every subscription made through run, query and querySingle is added to this one container.
     */
    @Inject
    CompositeDisposable compositeDisposable;
    @Inject
    MangaRepository mangaRepository;
    @Inject
    ChapterRepository chapterRepository;
    @Inject
    ChapterDetailsRepository chapterDetailsRepository;
    @Inject
    FavoriteMangaRepository favoriteMangaRepository;
    @Inject
    HistoryMangaRepository historyMangaRepository;
    @Inject
    ReadChapterRepository readChapterRepository;
    @Inject
    Context context;

    private DatabaseController() {
        // Builds a subcomponent from a fresh RoomModule and fills every @Inject field of this
        // class; the repositories stay null until this returns.
        MyApplication.instance().getAppComponent().plusRoomComponent(new RoomModule()).inject(this);
    }

    /** A null listener means fire-and-forget: the result and any error are dropped. */
    private void run(Completable completable, ActionListener listener) {
        compositeDisposable.add(completable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    // An error consumer is always supplied, so a failure with no listener ends in
                    // this lambda rather than reaching RxJava's global error handler.
                    if (listener != null) listener.onSuccess();
                }, throwable -> {
                    if (listener != null) listener.onFailure(throwable);
                }));
    }

    /**
     * Unlike run, there is no null check: listener::onSuccess is evaluated when this line runs, so
     * a null listener throws a NullPointerException on the calling thread before any work starts.
     * querySingle follows the same rule.
     */
    private <T> void query(Single<List<T>> single, QueryDBListener<T> listener) {
        compositeDisposable.add(single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener::onSuccess, listener::onFailure));
    }

    private <T> void querySingle(Single<T> single, SingleQueryDBListener<T> listener) {
        compositeDisposable.add(single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener::onSuccess, listener::onFailure));
    }

    public void insertDownloadManga(DownloadManga manga, ActionListener listener) {
        // Returns once the Completable is subscribed; the insert runs later on io and only the
        // listener learns the outcome.
        run(mangaRepository.insert(manga), listener);
    }

    public void insertDownloadChapter(List<DownloadChapter> chapters, ActionListener listener) {
        run(chapterRepository.insertAll(chapters), listener);
    }

    public void insertDownloadChapterDetails(List<DownloadChapterDetails> pages, ActionListener listener) {
        run(chapterDetailsRepository.insertAll(pages), listener);
    }

    /** Sync: marks each page downloaded when its file is in the image folder. */
    public Boolean syncDatabaseWithImageFile() {
        // A HashSet makes each page check a constant-time lookup. A page counts as downloaded when
        // a file name equals its chapterDetailsId: with files {a, b} and pages a and c, a becomes
        // true and c is set to false, so stale true flags are cleared too.
        Set<String> files = new HashSet<>(FileController.Companion.getInstance().getImagesCache());
        List<DownloadChapterDetails> pages = chapterDetailsRepository.getAll();
        for (DownloadChapterDetails page : pages) {
            page.downloaded = files.contains(page.chapterDetailsId);
        }
        chapterDetailsRepository.updateAll(pages);
        return true;
    }

    /** Sync: deletes every downloaded manga, chapter and page row and their image files. */
    public Boolean deleteAllDownload() {
        // Files are removed first, so if that step throws, no row has been deleted yet; rows then
        // go pages, chapters, manga.
        FileController.Companion.getInstance().deleteAllImageFiles();
        chapterDetailsRepository.deleteAll();
        chapterRepository.deleteAll();
        mangaRepository.deleteAll();
        return true;
    }

    private void deleteImageFiles(List<DownloadChapterDetails> pages) {
        List<String> files = new ArrayList<>();
        for (DownloadChapterDetails page : pages) {
            // A page's file name is its chapterDetailsId, the same key syncDatabaseWithImageFile
            // matches on.
            files.add(page.chapterDetailsId);
        }
        FileController.Companion.getInstance().deleteImageFile(files);
    }

    public void getAllDownloadManga(QueryDBListener<Manga> listener) {
        // map receives the whole row list, so ConvertUtils converts the list in one call rather
        // than per element.
        query(mangaRepository.getAll().map(ConvertUtils.INSTANCE::convertDownloadMangaToManga), listener);
    }

    public void getAllDownloadedChapter(String mangaId, QueryDBListener<Chapter> listener) {
        query(chapterRepository.getByMangaId(mangaId).map(ConvertUtils.INSTANCE::convertDownloadChapterToManga), listener);
    }

    public void getAllChapterDetailsByChapterId(String mangaId, Chapter chapter, SingleQueryDBListener<ChapterDetails> listener) {
        // Only chapter.getId() drives the lookup; the Chapter itself goes to the converter with
        // the page rows, so the result carries the caller's chapter.
        querySingle(chapterDetailsRepository.getByChapterId(mangaId, chapter.getId())
                .map(pages -> ConvertUtils.INSTANCE.convertDownloadChapterDetailsToChapterDetails(chapter, pages)), listener);
    }

    /** Deletes one downloaded chapter with its pages and files, and the manga once no chapter is left. */
    public void deleteDownloadChapter(String mangaId, String chapterId, ActionListener listener) {
        run(Completable.fromAction(() -> {
            // blockingGet waits inside the action, which run executes on io. The pages are read
            // before deleteByChapterId, otherwise their file names would be gone by the time the
            // files are removed.
            deleteImageFiles(chapterDetailsRepository.getByChapterId(mangaId, chapterId).blockingGet());
            chapterDetailsRepository.deleteByChapterId(mangaId, chapterId);
            chapterRepository.delete(mangaId, chapterId);
            // The count is taken after this chapter's row is deleted: with 3 chapters, deleting
            // one leaves 2 and the manga stays; deleting the last leaves 0 and the manga row is
            // removed. Any throw stops the remaining steps and reaches onFailure.
            if (chapterRepository.countByMangaId(mangaId) == 0) {
                mangaRepository.deleteById(mangaId);
            }
        }), listener);
    }

    public void insertReadChapter(String mangaId, String chapterId, MangaSource mangaSource) {
        // A null mangaId or source skips the write without a signal; a null chapterId is still
        // passed on.
        if (mangaId == null || mangaSource == null) return;
        ReadChapter readChapter = new ReadChapter();
        readChapter.mangaId = mangaId;
        readChapter.chapterId = chapterId;
        // Stored as getValue(), the same form getReadChapterIdsByMangaId passes when reading ids
        // back.
        readChapter.mangaSource = mangaSource.getValue();
        run(readChapterRepository.insert(readChapter), null);
    }

    public void getReadChapterIdsByMangaId(String mangaId, MangaSource mangaSource, QueryDBListener<String> listener) {
        query(readChapterRepository.getChapterIds(mangaId, mangaSource == null ? null : mangaSource.getValue()), listener);
    }

    public void isFavoriteManga(String mangaId, SingleQueryDBListener<Boolean> listener) {
        querySingle(favoriteMangaRepository.isFavorite(mangaId), listener);
    }

    public void insertFavoriteManga(Manga manga) {
        // Only a null manga is screened; getMangaSource() must also be non-null, or getValue()
        // throws on the calling thread before any Rx work starts.
        if (manga == null) return;
        FavoriteManga favorite = new FavoriteManga();
        favorite.id = manga.getId();
        favorite.title = manga.getTitle();
        favorite.image = manga.getImage();
        favorite.updatedDate = manga.getUpdatedDate();
        favorite.slug = manga.getSlug();
        favorite.mangaSource = manga.getMangaSource().getValue();
        run(favoriteMangaRepository.insert(favorite), null);
    }

    public void deleteFavoriteManga(String mangaId) {
        run(favoriteMangaRepository.deleteById(mangaId), null);
    }

    public void getAllFavoriteManga(QueryDBListener<Manga> listener) {
        query(favoriteMangaRepository.getAll().map(ConvertUtils.INSTANCE::convertFavoriteToManga), listener);
    }

    public void insertHistoryManga(Manga manga) {
        if (manga == null) return;
        HistoryManga history = new HistoryManga();
        history.id = manga.getId();
        history.title = manga.getTitle();
        history.image = manga.getImage();
        history.updatedDate = manga.getUpdatedDate();
        history.slug = manga.getSlug();
        history.mangaSource = manga.getMangaSource().getValue();
        // readTime is the call time in epoch milliseconds, taken here rather than when the io
        // insert runs.
        history.readTime = System.currentTimeMillis();
        run(historyMangaRepository.insert(history), null);
    }

    public void getAllHistoryManga(QueryDBListener<Manga> listener) {
        query(historyMangaRepository.getAll().map(ConvertUtils.INSTANCE::convertHistoryToManga), listener);
    }

    public void deleteAllHistoryManga() {
        run(historyMangaRepository.deleteAll(), null);
    }
}
