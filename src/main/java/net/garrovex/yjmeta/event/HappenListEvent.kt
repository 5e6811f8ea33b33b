package net.garrovex.yjmeta.event

import net.garrovex.yjmeta.http.api.cms.CmsHappenListApi

/** New happen entries the home screen's polling brought, newest first. */
class HappenListEvent(val list: List<CmsHappenListApi.Bean>)
