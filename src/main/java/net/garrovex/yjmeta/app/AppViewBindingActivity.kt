package net.garrovex.yjmeta.app

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * An AppActivity whose content is a view binding: the binding class given as VB is inflated
 * through its static `inflate(LayoutInflater)` before initView, and becomes the content view.
 */
abstract class AppViewBindingActivity<VB : ViewBinding> : AppActivity() {

    private var viewBinding: VB? = null

    /** The inflated binding (Java: getViewBinding()). */
    val binding: VB
        @JvmName("getViewBinding")
        get() = viewBinding ?: throw IllegalStateException("binding used before the content view was created")

    override fun getLayoutId(): Int = 0

    override fun createContentView() {
        val created = inflateBinding(layoutInflater)
        viewBinding = created
        setContentView(created.root)
    }

    @Suppress("UNCHECKED_CAST")
    private fun inflateBinding(inflater: LayoutInflater): VB {
        val bindingClass = findBindingClass()
        return bindingClass.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as VB
    }

    private fun findBindingClass(): Class<*> {
        var type: Class<*>? = javaClass
        while (type != null) {
            val generic = type.genericSuperclass
            if (generic is ParameterizedType && generic.rawType == AppViewBindingActivity::class.java) {
                return generic.actualTypeArguments[0] as Class<*>
            }
            type = type.superclass
        }
        throw IllegalStateException("no ViewBinding type argument on " + javaClass.name)
    }
}
