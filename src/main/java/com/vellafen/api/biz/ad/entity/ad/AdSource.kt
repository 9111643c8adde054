package com.vellafen.api.biz.ad.entity.ad

/** The ad network an ad came from. */
enum class AdSource { UNKNOWN, GDT, HEAD_LINE, KUAISHOU, BAIDU, MTG, SIGMOB, TOPON }
