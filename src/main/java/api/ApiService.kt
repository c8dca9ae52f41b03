/*
 * Declares the backend calls as Retrofit endpoints; ApiServiceModule has Retrofit generate the
 * implementation. Callers run the methods that return Call with execute or enqueue. Login and
 * subscription details are suspend functions that return the raw Response, so callers must check
 * its status and body themselves. Each braced placeholder in a path is filled from the @Path
 * argument with the same name.
 */
package api

import com.bf1.data.datamodel.authentication.LoginResponse
import com.bf1.data.datamodel.authentication.RegisterResponse
import com.bf1.data.datamodel.authentication.User
import com.bf1.data.datamodel.category.Category
import com.bf1.data.datamodel.comments.Comment
import com.bf1.data.datamodel.comments.StoreCommentRequest
import com.bf1.data.datamodel.comments.StoreCommentResponse
import com.bf1.data.datamodel.comments.UpdateCommentRequest
import com.bf1.data.datamodel.hashtag.HashTagResponse
import com.bf1.data.datamodel.homepage.HomePageContent
import com.bf1.data.datamodel.post.PostResponse
import com.bf1.data.datamodel.post.RelatedPostsResponse
import com.bf1.data.datamodel.subscription.SubscriptionDetails
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The app's own backend. Paths are relative to the base URL chosen by RetrofitModule.
 */
interface ApiService {
    @GET("api/home")
    fun getHomePage(): Call<HomePageContent>

    @GET("api/categories")
    fun getCategories(): Call<List<Category>>

    /** Posts of a show (category / program id) with the show itself. */
    @GET("api/shows/{id}/posts")
    fun getRelatedPosts(@Path("id") id: Int): Call<RelatedPostsResponse>

    @GET("api/hashtags/{id}/posts")
    fun getHashTagPosts(@Path("id") hashtagId: Int): Call<HashTagResponse>

    @GET("api/posts/{id}")
    fun getPost(@Path("id") postId: Int): Call<PostResponse>

    /** Both are path parameters: Retrofit takes no @Path after a @Query, and the caller passes the user first. */
    @GET("api/users/{userId}/posts/{postId}/comments")
    fun getPostComments(@Path("userId") userId: Int, @Path("postId") postId: Int): Call<List<Comment>>

    @POST("api/comments")
    fun storeComment(@Body request: StoreCommentRequest): Call<StoreCommentResponse>

    /**
     * The action is a path segment, so the caller's string becomes part of the URL. For example,
     * comment 7 with action "edit" posts to api/comments/7/edit. The request body is sent as JSON
     * through the Gson converter.
     */
    @POST("api/comments/{id}/{action}")
    fun updateComment(@Path("id") commentId: Int, @Path("action") actionType: String, @Body request: UpdateCommentRequest): Call<Boolean>

    @DELETE("api/comments/{id}")
    fun deleteComment(@Path("id") commentId: Int): Call<Boolean>

    @POST("api/register")
    fun register(@Body user: User): Call<RegisterResponse>

    @FormUrlEncoded
    @POST("api/login")
    suspend fun loginByPhone(@Field("phone_number") phoneNumber: String): Response<LoginResponse>

    /**
     * The platform is sent as a query string: user 3 with "android" requests
     * api/users/3/subscription?platform=android.
     */
    @GET("api/users/{id}/subscription")
    suspend fun getUserSubscriptionDetails(@Path("id") userId: Int, @Query("platform") platform: String): Response<SubscriptionDetails>
}
