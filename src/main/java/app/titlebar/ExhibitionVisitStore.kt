package app.titlebar

import net.garrovex.yjmeta.http.api.usa.UsaAppInitApi

/**
 * The app-init data (UsaAppInitApi.Bean: urls, point and medal icons) and the exhibition visit
 * rotation: the ids of exhibitions to visit, handed out one after the other.
 */
object ExhibitionVisitStore {

    private var bean: UsaAppInitApi.Bean? = null

    private var visitIndex: Int = 0

    private val visitList: MutableList<String> = ArrayList()

    fun saveUsaInfo(bean: UsaAppInitApi.Bean?) {
        this.bean = bean
    }

    fun getBean(): UsaAppInitApi.Bean? = bean

    fun getPointIcon(): String = bean?.pointIcon ?: ""

    fun getMedalIcon(): String = bean?.medalIcon ?: ""

    fun setVisitIndex(index: Int) {
        visitIndex = index
    }

    fun getVisitList(): MutableList<String> = visitList

    /** The next exhibition id to visit, going round the list; "" when the list is empty. */
    fun getVisitId(): String {
        if (visitList.isEmpty()) {
            return ""
        }
        if (visitIndex !in visitList.indices) {
            visitIndex = 0
        }
        val id = visitList[visitIndex]
        visitIndex = (visitIndex + 1) % visitList.size
        return id
    }
}
