package com.beltebex.mangaapp.database.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;

/**
 * MangaHub chapter ids are bare numbers ("12.0"), so the manga id is part of the key.
 */
@Entity(primaryKeys = {"id", "mangaId"})
public class DownloadChapter {
    @NonNull
    public String id = "";
    @NonNull
    public String mangaId = "";
    public String number;
    public Double date;
    public String title;
    public Integer mangaSource;
}
