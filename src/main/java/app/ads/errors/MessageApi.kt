/*
 * Retrofit interface with three GET endpoints that share the query parameters lsn, appVer, pid,
 * cha and appid, and each return oooooOo0_2. Both message endpoints yield NewsItem lists inside
 * TypedResult. The tab endpoint yields ItemStatus lists inside ApiResponse.
 */
package app.ads.errors

import oo0o0oo0.oOo00O0.oOo00O0.oooO0oo0.oooooOo0_2
import retrofit2.http.GET
import retrofit2.http.Query

interface MessageApi {

    /**
     * The path is relative to Retrofit's base URL, and the since argument is sent as lsn.
     */
    @GET("qihooApi/v4")
    fun getQihooMessages(@Query("lsn") since: String,
                          @Query("appVer") appVer: String,
                          @Query("pid") pid: String,
                          @Query("cha") cha: String,
                          @Query("appid") appid: String): oooooOo0_2<TypedResult<List<NewsItem>>>

    /**
     * Retrofit merges the fixed vgtype=getMsg query with the annotated parameters. Only this
     * endpoint adds ctype.
     */
    @GET("msgApi/v4?vgtype=getMsg")
    fun getMessages(@Query("lsn") since: String,
                          @Query("appVer") appVer: String,
                          @Query("ctype") ctype: String,
                          @Query("pid") pid: String,
                          @Query("cha") cha: String,
                          @Query("appid") appid: String): oooooOo0_2<TypedResult<List<NewsItem>>>

    /**
     * Takes the same parameters as the first endpoint. Its result type matches ListOrEmptyMapper's
     * input.
     */
    @GET("msgApi/v4?vgtype=getTab")
    fun getTabs(@Query("lsn") since: String,
                               @Query("appVer") appVer: String,
                               @Query("pid") pid: String,
                               @Query("cha") cha: String,
                               @Query("appid") appid: String): oooooOo0_2<ApiResponse<List<ItemStatus>>>
}
