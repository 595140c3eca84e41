/*
 * Base for fragments that name their binding class as the type argument B: after the layout
 * inflates, subclasses get a ready binding, then initView for widget setup, then initData for
 * content.
 */
package com.selvarix.ezfo.base

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Inflates layoutId, binds it through B's static bind(View), then calls initView and initData.
 */
abstract class EngineFragment<B : ViewBinding>(@LayoutRes layoutId: Int) : Fragment(layoutId) {

    lateinit var binding: B

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads B from the direct superclass's type argument, so only a class that extends
        // EngineFragment<SomeBinding> directly resolves it. The binding stays unset until this
        // runs, so reading it earlier throws.
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
        @Suppress("UNCHECKED_CAST")
        binding = type.getMethod("bind", View::class.java).invoke(null, view) as B
        initView()
        initData()
    }

    abstract fun initView()

    abstract fun initData()
}
