package news.api

import async.stream.core.call.ApiCall
import com.vellafen.apiimpl.news.entity.HttpResponse
import com.vellafen.apiimpl.news.entity.HttpResponseWarp
import com.vellafen.apiimpl.news.entity.News
import com.vellafen.apiimpl.news.entity.NewsCate
import retrofit2.http.GET
import retrofit2.http.Query

interface NewsApi {
    /**
     * 获取新闻分类列表
     * @param appVer 版本号
     * @param pid 产品标识
     * @param cha 渠道
     * @param appid 应用ID
     */
    @GET("msgApi/v4?vgtype=getTab")
    fun getNewsTabs(
            @Query("lsn") lsn: String,
            @Query("appVer") appVer: String,
            @Query("pid") pid: String,
            @Query("cha") cha: String,
            @Query("appid") appid: String
    ): ApiCall<HttpResponse<List<NewsCate>>>


    /**
     * 根据分类获取新闻列表
     * @param appVer 版本号
     * @param ctype 分类类型
     * @param pid 产品标识
     * @param cha 渠道
     * @param appid 应用ID
     */
    @GET("msgApi/v4?vgtype=getMsg")
    fun getNewsMessages(
            @Query("lsn") lsn: String,
            @Query("appVer") appVer: String,
            @Query("ctype") ctype: String,
            @Query("pid") pid: String,
            @Query("cha") cha: String,
            @Query("appid") appid: String
    ): ApiCall<HttpResponseWarp<List<News>>>

    /**
     * qihooApi 拉取新闻列表
     * @param appVer 版本号
     * @param pid 产品标识
     * @param cha 渠道
     * @param appid 应用ID
     */
    @GET("qihooApi/v4")
    fun getQihooNews(
            @Query("lsn") lsn: String,
            @Query("appVer") appVer: String,
            @Query("pid") pid: String,
            @Query("cha") cha: String,
            @Query("appid") appid: String
    ): ApiCall<HttpResponseWarp<List<News>>>



}
