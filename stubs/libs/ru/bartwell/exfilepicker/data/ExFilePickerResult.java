// Stands in for ExFilePicker's result (ru.bartwell.exfilepicker.data.ExFilePickerResult): reads the picked folder and names.
package ru.bartwell.exfilepicker.data;

import android.content.Intent;

import java.util.Arrays;
import java.util.List;

public class ExFilePickerResult {

    private final String path;
    private final List<String> names;

    private ExFilePickerResult(String path, List<String> names) {
        this.path = path;
        this.names = names;
    }

    public static ExFilePickerResult getFromIntent(Intent intent) {
        if (intent == null || intent.getStringExtra("path") == null || intent.getStringArrayExtra("names") == null) {
            return null;
        }
        return new ExFilePickerResult(intent.getStringExtra("path"), Arrays.asList(intent.getStringArrayExtra("names")));
    }

    public String getPath() {
        return path;
    }

    public List<String> getNames() {
        return names;
    }

    public int getCount() {
        return names.size();
    }
}
