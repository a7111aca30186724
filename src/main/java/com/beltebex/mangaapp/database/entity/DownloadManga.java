/*
 * Room row for a downloaded manga, keyed by id alone; every other column is nullable.
 */
package com.beltebex.mangaapp.database.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class DownloadManga {
    @PrimaryKey
    @NonNull
    public String id = "";
    public String title;
    public String image;
    public Double date;
    public String slug;
    public Integer mangaSource;
}
