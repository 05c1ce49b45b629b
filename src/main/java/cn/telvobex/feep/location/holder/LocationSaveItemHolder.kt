package cn.telvobex.feep.location.holder

import cn.telvobex.feep.location.bean.LocationSaveItem

/**
 * des:签到点详情
 */
class LocationSaveItemHolder(val item: LocationSaveItem?)
