/*
 * ARouter provider contract for news: getNewsFragment maps a Fragment to a Fragment, openArticle
 * opens an article, and two openNews overloads exist, one starting from a Context and keys and one
 * building a NewsComponent from six strings.
 */
package com.tz.gg.thrid.ttnews

import android.content.Context
import androidx.fragment.app.Fragment
import app.module.common.thirdparty.news.NewsComponent
import com.alibaba.android.arouter.facade.template.IProvider

interface ToutiaoNews : IProvider {
    fun getNewsFragment(fragment: Fragment): Fragment


    fun openArticle(context : Context, title : String, text: String, extra : String, animated: Boolean)

    fun openNews(context: Context, appKey: String, appId: String, code: String, shareAd: String)

    fun openNews(first: String, second: String, third: String, fourth: String, fifth: String, sixth: String): NewsComponent
}
