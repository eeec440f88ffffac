/*
 * Declares the Retrofit endpoints for accounts, the post feed, comments, likes, bookmarks, files
 * and HR items, each returning an RxJava Single or Completable that runs the call on subscription.
 * Feed and list calls page through results with page and size query numbers and return post models
 * without bodies, while getPostNew fetches one full post. Calls that return nothing useful are
 * Completable. Post likes instead return the updated post, so a caller can refresh its counters
 * from the reply.
 */
package ru.selvetra.corpjournal.base

import com.google.gson.JsonArray

import io.reactivex.Completable
import io.reactivex.Single

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

import ru.selvetra.corpjournal.model.Banner
import ru.selvetra.corpjournal.model.RestAccount
import ru.selvetra.corpjournal.model.RestComment
import ru.selvetra.corpjournal.model.RestCommentToSend
import ru.selvetra.corpjournal.model.RestFile
import ru.selvetra.corpjournal.model.RestPost
import ru.selvetra.corpjournal.model.RestPostIn
import ru.selvetra.corpjournal.model.RestPostWithoutBody
import ru.selvetra.corpjournal.ui.hrservices.model.HrServiceItem

interface IHomnetAPI {

    @GET("Accounts/{id}")
    fun getAccount(
        @Path("id") id: String
    ): Single<RestAccount>

    @GET("homnet/hr/documents")
    fun getHrDocuments(): Single<JsonArray>

    @GET("services/status")
    fun getAvailable(): Single<List<HrServiceItem>>

    @GET("banners")
    fun getBanner(
        @Query("date") date: String
    ): Single<Banner>

    /**
     * Because the part is a MultipartBody.Part, it brings its own form name and the annotation
     * must stay unnamed; the reply is the account after the change.
     */
    @Multipart
    @PATCH("Accounts/{accountId}/photo")
    fun updatePhoto(
        @Path("accountId") accountId: String,
        @Part fileToUpload: MultipartBody.Part
    ): Single<RestAccount>

    @GET("posts/accounts")
    fun getPosts(
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Single<List<RestPostWithoutBody>>

    /**
     * Overload of the feed call that narrows posts to one account through a path segment; Retrofit
     * reads each overload's annotations separately.
     */
    @GET("posts/accounts/{accountId}")
    fun getPosts(
        @Path("accountId") accountId: String,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Single<List<RestPostWithoutBody>>

    @GET("Posts/communities")
    fun getCommunitiesPosts(
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Single<List<RestPostWithoutBody>>

    @GET("Posts/communities/{communityId}")
    fun getCommunityPosts(
        @Path("communityId") communityId: String,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Single<List<RestPostWithoutBody>>

    @GET("posts/{postId}")
    fun getPostNew(@Path("postId") id: String): Single<RestPost>

    /**
     * The fixed projection parameter written into the path is kept, and Retrofit appends name,
     * sort and page after it; no size is sent, so the page length is left to the server.
     */
    @GET("homnet/posts/search/findByTags_Name?projection=withoutBody")
    fun getPostsForTag(
        @Query("name") tag: String,
        @Query("sort") sort: String,
        @Query("page") page: Int
    ): Single<List<RestPostWithoutBody>>

    @GET("posts/channels/{channelCode}")
    fun getPostsForChannelCode(
        @Path("channelCode") channelCode: String,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Single<List<RestPostWithoutBody>>

    /**
     * The literal query text after the question mark is sent on every call, with page and size
     * appended to it.
     */
    @GET("posts/tags/{tagName}?findByTags_Name&projection=withoutBody")
    fun getPostsByTagNew(
        @Path("tagName") tag: String,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Single<List<RestPostWithoutBody>>

    /**
     * Retrofit leaves out a query parameter whose value is null, so passing null for query
     * requests the list without a search term.
     */
    @GET("accounts")
    fun getAccountsNew(
        @Query("query") query: String?,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Single<List<RestAccount>>

    /**
     * The leading slash makes Retrofit resolve this path against the host root rather than under
     * the base URL's path.
     */
    @POST("/Posts")
    fun newPost(@Body post: RestPostIn): Single<RestPost>

    @GET("accounts/current")
    fun getMeNew(): Single<RestAccount>

    @Multipart
    @POST("files")
    fun uploadFileNew(
        @Part file: MultipartBody.Part,
    ): Single<RestFile>

    @GET("Files/{filename}")
    fun getFileNew(
        @Path("filename") filename: String
    ): Single<ResponseBody>

    @GET("comments/posts/{postId}")
    fun getCommentsNew(
        @Path("postId") postId: String,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Single<List<RestComment>>

    @DELETE("comments/{commentId}")
    fun deleteCommentNew(@Path("commentId") commentId: String): Completable

    @POST("comments/{commentId}/comment")
    fun newCommentToComment(
        @Path("commentId") commentId: String,
        @Body comment: RestCommentToSend
    ): Single<RestComment>

    @PUT("comments/{commentId}/like")
    fun likeCommentNew(
        @Path("commentId") commentId: String
    ): Completable

    @DELETE("comments/{commentId}/like")
    fun deleteLikeNew(
        @Path("commentId") commentId: String
    ): Completable

    /**
     * Unlike the Completable comment likes, post like and unlike return the post as the server
     * reports it afterwards.
     */
    @PUT("posts/{postId}/like")
    fun likePostNew(
        @Path("postId") postId: String
    ): Single<RestPost>

    @DELETE("posts/{postId}/like")
    fun removeLikeFromPostNew(
        @Path("postId") postId: String
    ): Single<RestPost>

    @DELETE("posts/{postId}")
    fun deletePostNew(@Path("postId") postId: String): Completable

    @POST("posts/{postId}/comment")
    fun addCommentToPostNew(
        @Path("postId") postServerId: String,
        @Body comment: RestCommentToSend
    ): Single<RestComment>

    /**
     * Calling without an argument passes null through the Kotlin default, so the page parameter is
     * omitted from the request.
     */
    @GET("accounts/bookmarked")
    fun getAccountsBookmarked(
        @Query("page") page: Int? = null
    ): Single<JsonArray>

    @GET("hr/documents")
    fun getHrDocumentsNew(@Query("page") page: Int, @Query("size") size: Int): Single<JsonArray>

    /**
     * Accounts are bookmarked with POST while posts use PUT; both are undone with DELETE on the
     * same path.
     */
    @POST("accounts/{accountId}/bookmark")
    fun bookmarkAccount(@Path("accountId") accountId: Long): Completable

    @DELETE("accounts/{accountId}/bookmark")
    fun unbookmarkAccount(@Path("accountId") accountId: Long): Completable

    @PUT("posts/{postId}/bookmark")
    fun bookmarkPostNew(@Path("postId") postId: Long): Completable

    @DELETE("posts/{postId}/bookmark")
    fun unBookmarkPostNew(@Path("postId") postId: Long): Completable
}
