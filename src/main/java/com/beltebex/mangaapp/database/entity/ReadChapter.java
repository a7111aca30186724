/*
 * Room row marking one chapter as read; the chapter, manga and source ids together form the key.
 */
package com.beltebex.mangaapp.database.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;

@Entity(primaryKeys = {"chapterId", "mangaId", "mangaSource"})
public class ReadChapter {
    @NonNull
    public String chapterId = "";
    @NonNull
    public String mangaId = "";
    public int mangaSource;
}
