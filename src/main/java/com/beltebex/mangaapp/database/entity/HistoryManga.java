/*
 * Room row for one manga in the reading history, keyed by id; readTime orders the history list,
 * largest first.
 */
package com.beltebex.mangaapp.database.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class HistoryManga {
    @PrimaryKey
    @NonNull
    public String id = "";
    public String title;
    public String image;
    public Double updatedDate;
    public String slug;
    public Integer mangaSource;
    public long readTime;
}
