package com.beltebex.mangaapp.ui.fragment

import io.reactivex.disposables.Disposable

/**
 * initInject runs first, so subclass initialisers can use the injected fields.
 */
abstract class BaseFragmentPresenter {
    var disposable: Disposable? = null

    init {
        initInject()
    }

    abstract fun initInject()
}
