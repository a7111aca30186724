// Stands in for ExFilePicker (ru.bartwell.exfilepicker): starts a pick Intent; no chooser UI of its own.
package ru.bartwell.exfilepicker

import android.app.Activity
import android.content.Intent

class ExFilePicker {
    enum class ChoiceType { ALL, FILES, DIRECTORIES }

    private var onlyOne = false
    private var choiceType = ChoiceType.ALL

    fun setCanChooseOnlyOneItem(canChooseOnlyOneItem: Boolean) {
        onlyOne = canChooseOnlyOneItem
    }

    fun setChoiceType(choiceType: ChoiceType) {
        this.choiceType = choiceType
    }

    fun start(activity: Activity, requestCode: Int) {
        val intent = Intent("ru.bartwell.exfilepicker.PICK")
            .putExtra("only_one", onlyOne)
            .putExtra("choice_type", choiceType.name)
        // This is an implicit Intent for this action, whereas the library opens its own picker
        // activity.
        activity.startActivityForResult(intent, requestCode)
    }
}
