package com.beltebex.mangaapp.database.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * One row per page. orderId keeps the pages in the order they were inserted; chapterDetailsId is
 * the image path relative to the image folder.
 */
@Entity(indices = {@Index(value = {"mangaId", "chapterId", "chapterDetailsId"}, unique = true)})
public class DownloadChapterDetails {
    @PrimaryKey(autoGenerate = true)
    public long orderId;
    public boolean downloaded;
    public String title;
    @NonNull
    public String chapterDetailsId = "";
    @NonNull
    public String chapterId = "";
    @NonNull
    public String mangaId = "";
    public Integer mangaSource;
}
