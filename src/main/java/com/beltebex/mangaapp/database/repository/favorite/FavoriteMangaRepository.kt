/*
 * Wraps the favourites DAO in deferred Rx types, so each query runs on subscription. isFavorite
 * turns the row count into a flag. A null id binds as SQL NULL, which id = NULL never matches, so
 * isFavorite gives false and deleteById removes nothing.
 */
package com.beltebex.mangaapp.database.repository.favorite

import com.beltebex.mangaapp.database.dao.FavoriteMangaDAO
import com.beltebex.mangaapp.database.entity.FavoriteManga

import io.reactivex.Completable
import io.reactivex.Single

class FavoriteMangaRepository(private val favoriteMangaDAO: FavoriteMangaDAO) {
    fun insert(favoriteManga: FavoriteManga): Completable = Completable.fromAction { favoriteMangaDAO.insert(favoriteManga) }

    fun getAll(): Single<List<FavoriteManga>> = Single.fromCallable { favoriteMangaDAO.getAll() }

    fun isFavorite(id: String?): Single<Boolean> = Single.fromCallable { favoriteMangaDAO.countById(id) > 0 }

    fun deleteById(id: String?): Completable = Completable.fromAction { favoriteMangaDAO.deleteById(id) }
}
