package com.beltebex.mangaapp.ui.activity

import io.reactivex.disposables.Disposable

/**
 * initInject runs first, so subclass initialisers can use the injected fields.
 */
abstract class BaseActivityPresenter {
    var disposable: Disposable? = null

    init {
        initInject()
    }

    abstract fun initInject()
}
