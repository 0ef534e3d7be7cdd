/*
 * Declares the app's HTTP endpoints as Retrofit interfaces and builds cached client proxies for
 * them. BellaApiInterface maps each backend endpoint under WebUtility.BASE_URL to a POST or GET
 * whose annotated arguments form the request and whose JSON reply Gson parses into the declared
 * response type. BellaMapApiInterface does the same for one lookup under Utility.MAP_URL, and
 * RetrofitInterface describes a streamed download by URL. The client and mapClient getters build
 * the OkHttp stack, Gson converter and main-thread callback executor on first use, store the proxy
 * in a private field and return that same proxy afterwards. Calling an interface method only
 * creates a Call; nothing goes over the network until the caller runs execute() or enqueue() on
 * it.
 */
package com.prinotec.bella.webservices

import android.os.Handler
import android.os.Looper
import com.google.gson.GsonBuilder
import com.prinotec.bella.Utils.Utility
import com.prinotec.bella.model.DynamicLinkResponse
import com.prinotec.bella.model.FramesResponse
import com.prinotec.bella.model.GetBlockUserListRequestResponse
import com.prinotec.bella.model.OrganizationsListResponse
import com.prinotec.bella.model.TokenResponseData
import com.prinotec.bella.model.TypeOfCareListResponse
import com.prinotec.bella.model.VeterinariesListResponse
import com.prinotec.bella.requestResponse.AWSInfoResponse
import com.prinotec.bella.requestResponse.AddCharacterResponse
import com.prinotec.bella.requestResponse.AddChatRequestResponse
import com.prinotec.bella.requestResponse.AddCommentRequestResponse
import com.prinotec.bella.requestResponse.AddOrganizationsRequestResponse
import com.prinotec.bella.requestResponse.AddPetRequestResponse
import com.prinotec.bella.requestResponse.AddPetTypeRequestResponse
import com.prinotec.bella.requestResponse.AddVeternariesRequestResponse
import com.prinotec.bella.requestResponse.CharacterResponse
import com.prinotec.bella.requestResponse.ChatListRequestResponse
import com.prinotec.bella.requestResponse.CommentListRequestResponse
import com.prinotec.bella.requestResponse.FeedDetailRequestResponse
import com.prinotec.bella.requestResponse.FeedListRequestResponse
import com.prinotec.bella.requestResponse.GetCMSRequestResponse
import com.prinotec.bella.requestResponse.GetConversationRequestResponse
import com.prinotec.bella.requestResponse.GetCountryListRequestResponse
import com.prinotec.bella.requestResponse.GetEntityOwnerListRequestResponse
import com.prinotec.bella.requestResponse.GetFriendsRequestResponse
import com.prinotec.bella.requestResponse.GetOrganizationsRequestResponse
import com.prinotec.bella.requestResponse.GetPetCategoryActivityRequestResponse
import com.prinotec.bella.requestResponse.GetProfileRequestResponse
import com.prinotec.bella.requestResponse.GetVeterinariesRequestResponse
import com.prinotec.bella.requestResponse.GroupDetailRequestResponse
import com.prinotec.bella.requestResponse.HomeStoryRequestResponse
import com.prinotec.bella.requestResponse.LeaderboradDetailsRequestResponse
import com.prinotec.bella.requestResponse.LeaderboradRequestResponse
import com.prinotec.bella.requestResponse.LoginRequestResponse
import com.prinotec.bella.requestResponse.MapRequestResponse
import com.prinotec.bella.requestResponse.MyFeedListResponse
import com.prinotec.bella.requestResponse.MyStoriesRequestResponse
import com.prinotec.bella.requestResponse.NotificationRequestResponse
import com.prinotec.bella.requestResponse.OrganizationsFeedListResponse
import com.prinotec.bella.requestResponse.PetOfTheDayRequestResponse
import com.prinotec.bella.requestResponse.SearchListRequestResponse
import com.prinotec.bella.requestResponse.StoryByCategoriesRequestResponse
import com.prinotec.bella.requestResponse.StoryCommentResponse
import com.prinotec.bella.requestResponse.StoryDetailRequestResponse
import com.prinotec.bella.requestResponse.StoryLikeAndCommentResponse
import com.prinotec.bella.requestResponse.StoryLikeDislikeResponse
import com.prinotec.bella.requestResponse.StoryRequestResponse
import com.prinotec.bella.requestResponse.SubPetTypeRequestResponse
import com.prinotec.bella.requestResponse.SuccessRequestResponse
import com.prinotec.bella.requestResponse.UpdateGalleryRequestResponse

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Singleton holder whose only state is the two cached proxies; the JvmStatic accessors let Java
 * callers reach them without going through INSTANCE.
 */
object WebServiceCaller {

    /**
     * Every path here has no leading slash, so Retrofit resolves it relative to BASE_URL, which
     * Retrofit requires to end in a slash, and keeps that base URL's path. In FormUrlEncoded
     * methods each Field argument becomes one form field, and a Field argument that is null is
     * left out of the body entirely rather than sent as an empty value.
     */
    interface BellaApiInterface {
        /**
         * Both arguments are non-null Strings, so the email and phone fields are both present in
         * every request; the reply is parsed as the generic success type.
         */
        @FormUrlEncoded
        @POST("user/validate-element")
        fun validateElement(
            @Field("email") email: String,
            @Field("phone") phone: String
        ): Call<SuccessRequestResponse>


        /**
         * email is nullable, so passing null sends the request with no email field at all instead
         * of an empty one.
         */
        @FormUrlEncoded
        @POST("user/send-verification-email")
        fun sendVerificationEmail(@Field("email") email: String?): Call<SuccessRequestResponse>


        /**
         * Kotlin Int values such as user_id are written into the form as their decimal string, and
         * the same conversion applies to every Int and Long field in this interface.
         */
        @FormUrlEncoded
        @POST("user/new-user")
        fun newUser(
            @Field("device_id") device_id: String, @Field(
                "device_token"
            ) device_token: String, @Field(
                "device_type"
            ) device_type: String, @Field(
                "app_version"
            ) app_version: String, @Field("user_id") user_id: Int
        ): Call<SuccessRequestResponse>

        /**
         * The Kotlin parameter is userId, but the Field annotation decides the wire name, so it
         * goes out as user_id; the same holds for every renamed parameter below.
         */
        @FormUrlEncoded
        @POST("user/set-guideline-term")
        fun setGuideLine(
            @Field("user_id") userId: Int, @Field(
                "action"
            ) action: Int
        ): Call<SuccessRequestResponse>


        /**
         * Sends only the user id; any local session cleanup after this call has to be done by the
         * caller.
         */
        @FormUrlEncoded
        @POST("user/logout")
        fun logout(
            @Field("user_id") user_id: Int
        ): Call<SuccessRequestResponse>


        /**
         * notification_type picks the setting and flag carries the new value as an Int; both are
         * sent with every call.
         */
        @FormUrlEncoded
        @POST("user/update-notification-setting")
        fun updateNotificationSettings(
            @Field("user_id") user_id: Int, @Field(
                "notification_type"
            ) notification_type: String, @Field("flag") flag: Int
        ): Call<SuccessRequestResponse>

        //update Organization profile
        @FormUrlEncoded
        @POST("user/update-profile-org")
        fun updateOrganizationProfile(
            @Field("user_id") user_id: Int, @Field(
                "first_name"
            ) first_name: String, @Field("email") email: String, @Field(
                "phone"
            ) phone: String,
            @Field("address") address: String,
            @Field("profile_photo") profile_photo: String,
            @Field("latitude") latitude: String,
            @Field("longitude") longitude: String,
            @Field("join_as") joinAs: Int,
            @Field("website") website: String,
            @Field("org_building_address") building_address: String,
            @Field("mission") mission: String,
            @Field("service") service: String,
            @Field("contact_number") contactNumber: String,
            @Field("contact_email") contactEmail: String
        ): Call<LoginRequestResponse>

        /**
         * email, phone and social_id are nullable, so a sign-up that passes null for one of them
         * omits that field; every other field is always sent, and the reply uses the same
         * LoginRequestResponse type as login.
         */
        @FormUrlEncoded
        @POST("user/signup")
        fun signUp(
            @Field("first_name") first_name: String, @Field(
                "email"
            ) email: String?, @Field("password") password: String, @Field(
                "repeat_password"
            ) repeat_password: String, @Field("phone") phone: String?,
            @Field("address") address: String, @Field("website") website: String, @Field(
                "user_type"
            ) user_type: Int, @Field("pets") pets: String, @Field(
                "social_id"
            ) social_id: String?, @Field("social_type") social_type: Int, @Field(
                "profile_photo"
            ) profile_photo: String, @Field(
                "latitude"
            ) latitude: String, @Field("longitude") longitude: String, @Field(
                "bio"
            ) bio: String, @Field("device_id") device_id: String, @Field(
                "device_token"
            ) device_token: String, @Field("device_type") device_type: String
        ): Call<LoginRequestResponse>

        /**
         * This is one of three methods posting to user/update-profile, each with a different set
         * of fields; the server receives only the fields of the method called.
         */
        @FormUrlEncoded
        @POST("user/update-profile")
        fun updateProfile(
            @Field("user_id") user_id: Int, @Field(
                "first_name"
            ) first_name: String, @Field("email") email: String, @Field(
                "phone"
            ) phone: String, @Field("address") address: String,
            @Field("website") website: String,
            @Field("profile_photo") profile_photo: String,
            @Field("latitude") latitude: String,
            @Field("longitude") longitude: String,
            @Field("bio") bio: String
        ): Call<LoginRequestResponse>

        /**
         * Same endpoint as updateProfile but carries only user_id and pets, so the profile fields
         * sent by updateProfile are absent from this request.
         */
        @FormUrlEncoded
        @POST("user/update-profile")
        fun updatePetInfo(
            @Field("user_id") user_id: Int, @Field(
                "pets"
            ) pets: String
        ): Call<LoginRequestResponse>

        /**
         * Also posts to user/update-profile, sending the phone number with two Int flags,
         * is_phone_verified and is_authenticated, whose values are chosen by the caller.
         */
        @FormUrlEncoded
        @POST("user/update-profile")
        fun verifyPhone(
            @Field("user_id") user_id: Int, @Field(
                "phone"
            ) phone: String, @Field(
                "is_phone_verified"
            ) is_phone_verified: Int, @Field("is_authenticated") is_authenticated: Int
        ): Call<LoginRequestResponse>

        /**
         * keyword is the only nullable argument, so a null drops it from the form; radius is an
         * Int while the coordinates travel as Strings, so the caller formats them.
         */
        @FormUrlEncoded
        @POST("feed/get-feeds")
        fun getFeedList(
            @Field("user_id") user_id: Int, @Field(
                "page"
            ) page: Int, @Field(
                "is_new"
            ) is_new: String, @Field("radius") radius: Int, @Field(
                "latitude"
            ) latitude: String, @Field("longitude") longitude: String, @Field(
                "pet_type_id"
            ) pet_type_id: String, @Field("owner_id") owner_id: String, @Field(
                "keyword"
            ) keyword: String?, @Field("type") type: String, @Field(
                "country"
            ) country: String
        ): Call<FeedListRequestResponse>


        /**
         * The Kotlin parameter type is sent under the field name feed_type, not type.
         */
        @FormUrlEncoded
        @POST("feed/get-org-feeds")
        fun getOrgFeedList(
            @Field("user_id") user_id: Int, @Field(
                "page"
            ) page: Int, @Field(
                "keyword"
            ) keyword: String, @Field(
                "feed_type"
            ) type: Int
        ): Call<OrganizationsFeedListResponse>

        /**
         * Paged list of an organization's feeds selected by owner_id; it is parsed into the same
         * response type as getOrgFeedList.
         */
        @FormUrlEncoded
        @POST("feed/get-org-profile-feeds")
        fun getOrgFeedProfileList(
            @Field("user_id") user_id: Int, @Field(
                "owner_id"
            ) owner_id: Int, @Field(
                "page"
            ) page: Int

        ): Call<OrganizationsFeedListResponse>

        /**
         * Coordinates are passed as Strings, so any rounding or formatting of latitude and
         * longitude happens before this call.
         */
        @FormUrlEncoded
        @POST("master/get-organizations")
        fun getOrganizations(
            @Field("user_id") user_id: Int, @Field(
                "latitude"
            ) latitude: String, @Field(
                "longitude"
            ) longitude: String

        ): Call<GetOrganizationsRequestResponse>


        /**
         * Plain GET with no parameters; the reply is parsed as AWSInfoResponse.
         */
        @GET("master/getaws")
        fun getAWSInfo(): Call<AWSInfoResponse>

        /**
         * POST with no Field arguments and therefore no FormUrlEncoded, because Retrofit rejects a
         * form-encoded method with no fields; for a POST without a body it sends an empty body.
         */
        @POST("master/get-org")
        fun getOrganizationsList(): Call<OrganizationsListResponse>

        /**
         * Field-less POST like getOrganizationsList, sent with an empty body.
         */
        @POST("master/get-veterns")
        fun getVeterinariesList(): Call<VeterinariesListResponse>


        /**
         * Field-less POST, sent with an empty body and parsed as TypeOfCareListResponse.
         */
        @POST("master/get-type-of-care")
        fun getTypeOfCareList(): Call<TypeOfCareListResponse>


        /**
         * Field-less POST for the country list, sent with an empty body.
         */
        @POST("master/get-countries")
        fun getCountryList(): Call<GetCountryListRequestResponse>


        /**
         * keyword is nullable and is omitted when null; type is sent as an Int.
         */
        @FormUrlEncoded
        @POST("feed/search-feed")
        fun getSearchList(
            @Field("user_id") user_id: Int, @Field(
                "page"
            ) page: Int, @Field(
                "keyword"
            ) keyword: String?, @Field(
                "type"
            ) type: Int
        ): Call<SearchListRequestResponse>

        /**
         * Kotlin parameters userId and feedId go out as user_id and feed_id.
         */
        @FormUrlEncoded
        @POST("feed/get-feed-detail")
        fun getFeedDetail(
            @Field("user_id") userId: Int, @Field(
                "feed_id"
            ) feedId: Int
        ): Call<FeedDetailRequestResponse>

        /**
         * Paged profile data: user_id and owner_id are separate fields, so one user can load
         * another owner's profile page by page.
         */
        @FormUrlEncoded
        @POST("feed/get-profile-data")
        fun getProfile(
            @Field("user_id") user_id: Int, @Field(
                "owner_id"
            ) owner_id: Int, @Field(
                "page"
            ) page: Int
        ): Call<GetProfileRequestResponse>

        /**
         * category_id is sent as an Int here, while getStoriesMainData sends the same field name
         * as a String.
         */
        @FormUrlEncoded
        @POST("story/stories")
        fun getStoriesData(
            @Field("user_id") user_id: Int,
            @Field(
                "category_id"
            ) categoryID: Int
        ): Call<StoryByCategoriesRequestResponse>

        /**
         * Overload of getStoriesMainData; Kotlin picks it when a category id is given, and that id
         * is sent as a String.
         */
        @FormUrlEncoded
        @POST("story/get-main-page")
        fun getStoriesMainData(
            @Field("user_id") user_id: Int,
            @Field(
                "category_id"
            ) category_id: String
        ): Call<StoryRequestResponse>

        /**
         * Same endpoint as the overload above, but the category_id field is never sent, so Kotlin
         * picks this one when only a user id is passed.
         */
        @FormUrlEncoded
        @POST("story/get-main-page")
        fun getStoriesMainData(
            @Field("user_id") user_id: Int
        ): Call<StoryRequestResponse>


        /**
         * Several parameters are renamed on the wire: story_image goes out as story_media and
         * deletedMediaIds as deleted_story_pics; story_id is a String, so the caller chooses its
         * text.
         */
        @FormUrlEncoded
        @POST("story/post-user-story")
        fun addUserStoryPost(
            @Field("user_id") userId: Int, @Field(
                "category_id"
            ) category_id: String, @Field(
                "title"
            ) title: String, @Field("description") description: String, @Field(
                "type"
            ) type: String, @Field(
                "cover_image"
            ) cover_image: String, @Field(
                "story_video"
            ) story_video: String, @Field(
                "video_url"
            ) video_url: String, @Field(
                "story_media"
            ) story_image: String, @Field(
                "story_id"
            ) story_id: String, @Field(
                "device_type"
            ) device_type: String, @Field("deleted_story_pics") deletedMediaIds: String
        ): Call<SuccessRequestResponse>

        /**
         * Overload sending only user, story and is_liked; no story_comment_id field is present in
         * its body.
         */
        @FormUrlEncoded
        @POST("story/like-dislike")
        fun getStoriesLikeDislike(
            @Field("user_id") user_id: Int,
            @Field(
                "story_id"
            ) story_id: Int,
            @Field(
                "is_liked"
            ) isLike: Int
        ): Call<StoryLikeDislikeResponse>

        /**
         * Same endpoint as the overload above with story_comment_id added; Kotlin chooses between
         * them by argument count, three here against four.
         */
        @FormUrlEncoded
        @POST("story/like-dislike")
        fun getStoriesLikeDislike(
            @Field("user_id") user_id: Int,
            @Field(
                "story_id"
            ) story_id: Int,
            @Field(
                "story_comment_id"
            ) commentID: Int,
            @Field(
                "is_liked"
            ) isLike: Int
        ): Call<StoryLikeDislikeResponse>

        /**
         * Single-field request whose reply is parsed as HomeStoryRequestResponse.
         */
        @FormUrlEncoded
        @POST("story/get-story-section")
        fun getHomeStoriesMainData(
            @Field("user_id") user_id: Int
        ): Call<HomeStoryRequestResponse>

        /**
         * Loads one story by id for the given user.
         */
        @FormUrlEncoded
        @POST("story/story-detail")
        fun getStoryDetail(
            @Field("user_id") user_id: Int, @Field(
                "story_id"
            ) story_id: Int
        ): Call<StoryDetailRequestResponse>

        /**
         * story_id is nullable, so passing null sends only user_id.
         */
        @FormUrlEncoded
        @POST("story/get-likes-and-comments")
        fun getStoriesLikeAndComment(
            @Field("user_id") user_id: Int,
            @Field(
                "story_id"
            ) story_id: Int?
        ): Call<StoryLikeAndCommentResponse>

        /**
         * The Kotlin parameter comment is sent as comment_text.
         */
        @FormUrlEncoded
        @POST("story/add-comment")
        fun addStoriesComment(
            @Field("user_id") user_id: Int,
            @Field(
                "story_id"
            ) story_id: Int,
            @Field(
                "comment_text"

            ) comment: String
        ): Call<StoryCommentResponse>


        /**
         * feed_pics_id and feed_comment_id are nullable Strings, and each is omitted when null, so
         * the caller decides which ids reach the server by passing null for the rest.
         */
        @FormUrlEncoded
        @POST("feed/like-dislike")
        fun likeDislike(
            @Field("user_id") user_id: Int,
            @Field(
                "feed_id"
            ) feed_id: Int,
            @Field(
                "feed_pics_id"
            ) feed_pics_id: String?,
            @Field(
                "feed_comment_id"

            ) feed_comment_id: String?
        ): Call<SuccessRequestResponse>

        /**
         * GET without parameters; the reply is parsed as CharacterResponse.
         */
        @GET("master/get-pet-character")
        fun getCharacterList(): Call<CharacterResponse>

        /**
         * title is sent under the field name character_title.
         */
        @FormUrlEncoded
        @POST("master/add-pet-character")
        fun addCharacter(
            @Field("user_id") user_id: Int,
            @Field(
                "character_title"
            ) title: String
        ): Call<AddCharacterResponse>

        /**
         * Like likeDislike, the picture and comment ids are nullable and dropped when null;
         * tagged_users is non-null and always sent.
         */
        @FormUrlEncoded
        @POST("feed/add-comment")
        fun addComment(
            @Field("user_id") userId: Int,
            @Field(
                "feed_id"
            ) feedId: Int,
            @Field(
                "feed_pics_id"
            ) feed_pics_id: String?,
            @Field(
                "feed_comment_id"
            ) feed_comment_id: String?,
            @Field(
                "comment_text"
            ) comment_text: String,
            @Field(
                "tagged_users"
            ) tagged_users:String
        ): Call<AddCommentRequestResponse>

        /**
         * The Url argument replaces the path: an absolute URL is used as given and ignores
         * BASE_URL's host, while a relative one resolves against it. The call still goes through
         * this client's interceptors, and because the method has no Streaming annotation, the
         * whole body is read into memory before the call returns.
         */
        @GET
        fun downloadFileWithDynamicUrlSync(@Url fileUrl: String): Call<ResponseBody>

        /**
         * feed_id is a String here, unlike the Int used by addComment, and feed_pics_id is omitted
         * when null.
         */
        @FormUrlEncoded
        @POST("feed/get-likes-and-comments")
        fun getLikeCommentList(
            @Field("user_id") user_id: Int,
            @Field(
                "feed_id"
            ) feed_id: String,
            @Field(
                "feed_pics_id"
            ) feed_pics_id: String?
        ): Call<CommentListRequestResponse>


        /**
         * type_id is sent as pet_type_id.
         */
        @FormUrlEncoded
        @POST("user/get-pet-subtype")
        fun getSubPetType(@Field("pet_type_id") type_id: Int): Call<SubPetTypeRequestResponse>

        /**
         * name is nullable and omitted when null; subType goes out as subtype_name.
         */
        @FormUrlEncoded
        @POST("user/add-pet-type")
        fun addPetType(
            @Field("user_id") user_id: Int, @Field(
                "name"
            ) name: String?, @Field(
                "type_photo"
            ) type_photo: String, @Field("subtype_name") subType: String
        ): Call<AddPetTypeRequestResponse>

        /**
         * pets is sent as one String, so the caller serializes the whole list into it.
         */
        @FormUrlEncoded
        @POST("user/add-pet")
        fun addPets(
            @Field("user_id") user_id: Int, @Field(
                "pets"
            ) pets: String
        ): Call<AddPetRequestResponse>

        /**
         * The Field annotations, not the Kotlin names, decide what is sent: the second argument
         * goes out as feed_comment_id, the third as comment_text, the fourth as tagged_users and
         * the fifth as feed_id, so callers must pass values in that field order.
         */
        @FormUrlEncoded
        @POST("feed/edit-comment")
        fun editComment(
            @Field("user_id") userId: Int, @Field(
                "feed_comment_id"
            ) feedId: Int, @Field(
                "comment_text"
            ) feed_pics_id: String, @Field(
                 "tagged_users"
            ) feed_comment_id: String, @Field("feed_id") comment_text: Int
        ): Call<AddCommentRequestResponse>


        /**
         * Both photo fields are nullable and omitted when null, so a gallery change can leave
         * either photo untouched; the user_pics and deleted_user_pics lists are always sent.
         */
        @FormUrlEncoded
        @POST("user/update-gallery")
        fun updateOrgGallery(
            @Field("user_id") user_id: Int, @Field(
                "profile_photo"
            ) profile_photo: String?, @Field(
                "profile_banner_photo"
            ) profile_banner_photo: String?, @Field(
                "user_pics"
            ) user_pics: String, @Field(
                "deleted_user_pics"
            ) deleted_user_pics: String
        ): Call<UpdateGalleryRequestResponse>

        /**
         * The Long time and date values are sent as decimal strings; the parameters spelled
         * monthlay_start_date and monthlay_end_date go out as monthly_start_date and
         * monthly_end_date.
         */
        @FormUrlEncoded
        @POST("feed/org-post-feed")
        fun addOrgPost(
            @Field("user_id") userId: Int, @Field(
                "feed_pics"
            ) feed_pics: String, @Field(
                "description"
            ) description: String, @Field(
                "name"
            ) name: String, @Field(
                "is_pic_uploaded"
            ) is_pic_uploaded: Int, @Field(
                "gender"
            ) gender: Int, @Field(
                "age"
            ) age: String,
            @Field(
                "age_type"
            ) age_type: Int,
            @Field(
                "pet_type_id"
            ) pet_type_id: Int,
            @Field(
                "pet_subtype_id"
            ) pet_subtype_id: Int,
            @Field(
                "breed"
            ) breed: String,
            @Field(
                "location"
            ) location: String,
            @Field(
                "latitude"
            ) latitude: String,
            @Field(
                "longitude"
            ) longitude: String,
            @Field(
                "color"
            ) color: String,
            @Field(
                "weight"
            ) weight: String,
            @Field(
                "contact_type"
            ) contact_type: Int,
            @Field(
                "contact_text1"
            ) contact_text1: String,
            @Field(
                "contact_text2"
            ) contact_text2: String,
            @Field(
                "feed_type"
            ) feed_type: Int,
            @Field(
                "type_of_care_id"
            ) type_of_care_id: Int,
            @Field(
                "type_of_care_other"
            ) type_of_care_other: String,
            @Field(
                "duration"
            ) duration: Int,
            @Field(
                "days"
            ) days: String,
            @Field(
                "daily_start_time"
            ) daily_start_time: Long,
            @Field(
                "daily_end_time"
            ) daily_end_time: Long,
            @Field(
                "monthly_start_date"
            ) monthlay_start_date: Long,
            @Field(
                "monthly_end_date"
            ) monthlay_end_date: Long
        ): Call<SuccessRequestResponse>

        /**
         * Same endpoint as addOrgPost, with deleted_feed_pics and org_feed_id added after
         * feed_type, but its reply is parsed as OrganizationsFeedListResponse instead of
         * SuccessRequestResponse.
         */
        @FormUrlEncoded
        @POST("feed/org-post-feed")
        fun editOrgPost(
            @Field("user_id") userId: Int, @Field(
                "feed_pics"
            ) feed_pics: String, @Field(
                "description"
            ) description: String, @Field(
                "name"
            ) name: String, @Field(
                "is_pic_uploaded"
            ) is_pic_uploaded: Int, @Field(
                "gender"
            ) gender: Int, @Field(
                "age"
            ) age: String,
            @Field(
                "age_type"
            ) age_type: Int,
            @Field(
                "pet_type_id"
            ) pet_type_id: Int,
            @Field(
                "pet_subtype_id"
            ) pet_subtype_id: Int,
            @Field(
                "breed"
            ) breed: String,
            @Field(
                "location"
            ) location: String,
            @Field(
                "latitude"
            ) latitude: String,
            @Field(
                "longitude"
            ) longitude: String,
            @Field(
                "color"
            ) color: String,
            @Field(
                "weight"
            ) weight: String, @Field(
                "contact_type"
            ) contact_type: Int,
            @Field(
                "contact_text1"
            ) contact_text1: String,
            @Field(
                "contact_text2"
            ) contact_text2: String,
            @Field(
                "feed_type"
            ) feed_type: Int,
            @Field("deleted_feed_pics") deleted_feed_pics: String,
            @Field(
                "org_feed_id"
            ) org_feed_id: String,
            @Field(
                "type_of_care_id"
            ) type_of_care_id: Int,
            @Field(
                "type_of_care_other"
            ) type_of_care_other: String,
            @Field(
                "duration"
            ) duration: Int,
            @Field(
                "days"
            ) days: String,
            @Field(
                "daily_start_time"
            ) daily_start_time: Long,
            @Field(
                "daily_end_time"
            ) daily_end_time: Long,
            @Field(
                "monthly_start_date"
            ) monthlay_start_date: Long,
            @Field(
                "monthly_end_date"
            ) monthlay_end_date: Long

        ): Call<OrganizationsFeedListResponse>

        /**
         * All fields are non-null, so each one is present in the form even when the caller has
         * nothing to put in it.
         */
        @FormUrlEncoded
        @POST("master/add-organization")
        fun addOrganizations(
            @Field("user_id") user_id: Int, @Field(
                "organization_name"
            ) organization_name: String, @Field(
                "description"
            ) description: String, @Field(
                "website"
            ) website: String, @Field(
                "address"
            ) address: String, @Field(
                "latitude"
            ) latitude: String, @Field(
                "longitude"
            ) longitude: String,
            @Field(
                "phone"
            ) phone: String,
            @Field(
                "profile_photo"
            ) profile_photo: String

        ): Call<AddOrganizationsRequestResponse>

        /**
         * from_time and to_time are Longs sent as decimal strings; banner goes out as
         * veterinary_banner_image and desc as description.
         */
        @FormUrlEncoded
        @POST("master/add-veterinary")
        fun addVeternaries(
            @Field("user_id") user_id: Int, @Field(
                "doctor_name"
            ) doctor_name: String, @Field(
                "profile_photo"
            ) profile_photo: String, @Field(
                "website"
            ) website: String, @Field(
                "from_time"
            ) from_time: Long, @Field(
                "to_time"
            ) to_time: Long, @Field(
                "phone"
            ) phone: String,
            @Field(
                "specialities"
            ) specialities: String,
            @Field(
                "latitude"
            ) latitude: String,
            @Field(
                "longitude"
            ) longitude: String,
            @Field(
                "address"
            ) address: String,
            @Field(
                "email"
            ) email: String,
            @Field(
                "veterinary_banner_image"
            ) banner: String,
            @Field(
                "description"
            ) desc: String
        ): Call<AddVeternariesRequestResponse>


        /**
         * Asks the backend for a shareable link to one feed; the reply is parsed as
         * DynamicLinkResponse.
         */
        @FormUrlEncoded
        @POST("feed/get-dynamic-link")
        fun getDynamicLinks(
            @Field("user_id") user_id: Int,
            @Field("feed_id") feed_id: Int
        ): Call<DynamicLinkResponse>

        //***************************  chat APIs start from here  *******************************/
        @FormUrlEncoded
        @POST("chat/get-conversations")
        fun getConversation(
            @Field("user_id") user_id: Int, @Field(
                "owner_id"
            ) owner_id: Int, @Field("type") type: Int
        ): Call<GetConversationRequestResponse>

        /**
         * Besides page, the request carries message_order and last_msg_id, so paging can also be
         * anchored on a message id.
         */
        @FormUrlEncoded
        @POST("chat/get-chat-list")
        fun getChatList(
            @Field("owner_id") ownerId: Int,
            @Field("receiver_id") receiverId: Int,
            @Field("conversation_id") conversationId: Int,
            @Field("type") type: Int,
            @Field("page") page: Int,
            @Field("message_order") message_order: Int,
            @Field("last_msg_id") last_msg_id: Int
        ): Call<ChatListRequestResponse>

        /**
         * file and thumbnail are nullable and omitted when null, so a text message sends neither
         * field.
         */
        @FormUrlEncoded
        @POST("chat/add-message")
        fun addMessage(
            @Field("owner_id") ownerId: Int,
            @Field("receiver_id") receiverId: Int,
            @Field("conversation_id") conversationId: Int,
            @Field("message") message: String,
            @Field("message_type") messageType: Int,
            @Field("type") type: Int,
            @Field("file") file: String?,
            @Field("thumbnail") thumbNail: String?
        ): Call<AddChatRequestResponse>

        /**
         * chat_id is a String, so the caller chooses how one or more ids are written into it.
         */
        @FormUrlEncoded
        @POST("chat/del-chat")
        fun deleteChat(
            @Field("owner_id") ownerId: Int,
            @Field("chat_id") chat_id: String
        ): Call<SuccessRequestResponse>

        /**
         * Note that group_id comes before user_id in the argument list.
         */
        @FormUrlEncoded
        @POST("chat/getgroupdetail")
        fun getGroupDetail(
            @Field("group_id") group_id: Int, @Field(
                "user_id"
            ) user_id: Int
        ): Call<GroupDetailRequestResponse>

        /**
         * member_id is one String, so the caller encodes the whole member list into it.
         */
        @FormUrlEncoded
        @POST("chat/creategroup")
        fun createGroup(
            @Field("user_id") userId: Int, @Field(
                "group_name"
            ) group_name: String, @Field("member_id") member_id: String, @Field(
                "thumbnail"
            )thumbnail: String
        ): Call<SuccessRequestResponse>

        /**
         * Kotlin parameters follow the order owner, name, thumbnail, group id, members; callers
         * must keep that order.
         */
        @FormUrlEncoded
        @POST("chat/updategroup")
        fun editGroup(
            @Field("owner_id") owner_id: Int, @Field(
                "group_name"
            ) group_name: String, @Field("thumbnail") thumbnail: String, @Field(
                "group_id"
            )group_id: Int, @Field("member_id") member_id: String
        ): Call<SuccessRequestResponse>

        /**
         * The Kotlin parameter user_id is sent as added_by, not as user_id.
         */
        @FormUrlEncoded
        @POST("chat/sendgroupjoinrequestexternal")
        fun sendRequestToAddGroupMembers(
            @Field("member_id") member_id: String, @Field(
                "added_by"
            ) user_id: Int, @Field("group_id") group_id: Int
        ): Call<SuccessRequestResponse>

        /**
         * status carries the accept or reject choice as an Int for the given group, user and
         * owner.
         */
        @FormUrlEncoded
        @POST("chat/sendgroupjoinrequestrespond")
        fun groupAddMemberJoinRequestAcceptReject(
            @Field("group_id") group_id: Int, @Field(
                "user_id"
            ) user_id: Int, @Field("owner_id") owner_id: Int, @Field("status") status: Int
        ): Call<SuccessRequestResponse>

        /**
         * removed_by and member_id are separate, so the same call covers a member leaving and a
         * member being removed by someone else.
         */
        @FormUrlEncoded
        @POST("chat/leavegroup")
        fun leaveGroup(
            @Field("group_id") group_id: Int, @Field(
                "removed_by"
            ) removed_by: Int, @Field("member_id") member_id: Int
        ): Call<SuccessRequestResponse>

        /**
         * Identifies the group by owner_id and group_id.
         */
        @FormUrlEncoded
        @POST("chat/deletegroup")
        fun deleteGroup(
            @Field("owner_id") owner_id: Int, @Field(
                "group_id"
            ) group_id: Int
        ): Call<SuccessRequestResponse>
        //***************************  chat APIs end after  *******************************/


        @FormUrlEncoded
        @POST("user/get-notification-list")
        fun getNotificationData(
            @Field("user_id") user_id: Int
        ): Call<NotificationRequestResponse>

        /**
         * The path comes from WebUtility.REMOVE_ALL_NOTIFICATIONS; Kotlin only accepts
         * compile-time constants as annotation arguments, so that value must be a const val, and
         * the same leading-slash rule for resolving against BASE_URL applies to it.
         */
        @FormUrlEncoded
        @POST(WebUtility.REMOVE_ALL_NOTIFICATIONS)
        fun removeAllNotifications(
            @Field("user_id") user_id: Int
        ): Call<SuccessRequestResponse>

        /**
         * Single-field request parsed as PetOfTheDayRequestResponse.
         */
        @FormUrlEncoded
        @POST("user/get-petoftheday")
        fun getPetOfTheDayData(
            @Field("user_id") user_id: Int
        ): Call<PetOfTheDayRequestResponse>

        /**
         * Returns the entity and owner list for the given user.
         */
        @FormUrlEncoded
        @POST("master/get-entities-owners")
        fun getOwnerEntityList(
            @Field("user_id") user_id: Int
        ): Call<GetEntityOwnerListRequestResponse>

        /**
         * The only input is type, a String that selects which master list comes back.
         */
        @FormUrlEncoded
        @POST("user/get-masterlist")
        fun getPetData(
            @Field("type") type: String
        ): Call<GetPetCategoryActivityRequestResponse>

        /**
         * date is sent as a String exactly as the caller formats it.
         */
        @FormUrlEncoded
        @POST("user/get-leaderboard")
        fun getLeaderboardData(
            @Field("user_id") user_id: Int,
            @Field("date") date: String
        ): Call<LeaderboradRequestResponse>

        /**
         * leaderboard_id chooses which entry's details are returned.
         */
        @FormUrlEncoded
        @POST("user/get-leaderboard-details")
        fun getLeaderdoardDetailsData(
            @Field("user_id") user_id: Int,
            @Field("leaderboard_id") leaderboard_id: Int
        ): Call<LeaderboradDetailsRequestResponse>

        /**
         * Parameter categoryID is sent as category_id.
         */
        @FormUrlEncoded
        @POST("story/my-stories")
        fun getMyStoriesData(
            @Field("user_id") user_id: Int,
            @Field("category_id") categoryID: Int
        ): Call<MyStoriesRequestResponse>

        /**
         * Deletes a story identified by user_id and story_id.
         */
        @FormUrlEncoded
        @POST("story/delete-story")
        fun callStoryDeleteApi(
            @Field(
                "user_id"
            ) user_id: Int,
            @Field(
                "story_id"
            ) story_id: Int
        ): Call<SuccessRequestResponse>

        /**
         * All five fields are non-null Strings or Ints and are always sent.
         */
        @FormUrlEncoded
        @POST("story/add-report-story")
        fun callStoryReportApi(
            @Field(
                "user_id"
            ) user_id: Int,
            @Field(
                "story_id"
            ) story_id: Int,
            @Field(
                "reason"
            ) reason: String,
            @Field(
                "url"
            ) url: String,
            @Field(
                "description"
            ) description: String
        ): Call<SuccessRequestResponse>

        /**
         * Sends the push token together with device_type so the backend can store it per platform.
         */
        @FormUrlEncoded
        @POST("user/update-token")
        fun updateDeviceToken(
            @Field(
                "user_id"
            ) user_id: Int,
            @Field(
                "device_type"
            ) device_type: String,
            @Field(
                "device_token"
            ) device_token: String
        ): Call<SuccessRequestResponse>

        /**
         * One endpoint handles both blocking and unblocking; the request has no flag field, so
         * which action applies is not chosen by this call.
         */
        @FormUrlEncoded
        @POST("user/block-unblock")
        fun blockUnblockUser(
            @Field(
                "user_id"
            ) user_id: Int,
            @Field(
                "blocked_user_id"
            ) friendsId: Int
        ): Call<SuccessRequestResponse>

        /**
         * Returns the list of users blocked by the given user.
         */
        @FormUrlEncoded
        @POST("user/get-blocked-users")
        fun getBlockUserList(
            @Field(
                "user_id"
            ) user_id: Int
        ): Call<GetBlockUserListRequestResponse>

        /**
         * friendsId is sent as to_user_id.
         */
        @FormUrlEncoded
        @POST("user/report-user")
        fun reportUser(
            @Field(
                "user_id"
            ) user_id: Int,
            @Field(
                "to_user_id"
            ) friendsId: Int
        ): Call<SuccessRequestResponse>

        /**
         * reason is a non-null String here, unlike reportOrgFeed.
         */
        @FormUrlEncoded
        @POST("feed/report-feed")
        fun reportFeed(
            @Field(
                "user_id"
            ) user_id: Int,
            @Field("feed_id") feed_id: Int,
            @Field(
                "reason"
            ) reason: String
        ): Call<SuccessRequestResponse>

        /**
         * reason is nullable and omitted when null; feed_id is sent as org_feed_id.
         */
        @FormUrlEncoded
        @POST("feed/report-org-feed")
        fun reportOrgFeed(
            @Field(
                "user_id"
            ) user_id: Int,
            @Field("org_feed_id") feed_id: Int,
            @Field(
                "reason"
            ) reason: String?
        ): Call<SuccessRequestResponse>

        /**
         * Sends only the user id to the account-deletion endpoint.
         */
        @FormUrlEncoded
        @POST("user/delete-account")
        fun deleteUser(@Field("user_id") user_id: Int): Call<SuccessRequestResponse>

        /**
         * The reply shares GetFriendsRequestResponse with getFollowers.
         */
        @FormUrlEncoded
        @POST("user/get-friends")
        fun getFriends(@Field("user_id") userId: Int): Call<GetFriendsRequestResponse>

        /**
         * Kotlin userId and feedId map to user_id and feed_id.
         */
        @FormUrlEncoded
        @POST("feed/delete-feed")
        fun deleteFeed(
            @Field("user_id") userId: Int,
            @Field("feed_id") feedId: Int
        ): Call<SuccessRequestResponse>

        /**
         * Deletes an organization feed by org_feed_id, the same id field that reportOrgFeed uses.
         */
        @FormUrlEncoded
        @POST("feed/delete-org-feed")
        fun deleteAdoptionFeed(
            @Field("user_id") user_id: Int,
            @Field("org_feed_id") org_feed_id: Int
        ): Call<SuccessRequestResponse>

        /**
         * Identifies the comment by feed_comment_id only; no feed_id is sent.
         */
        @FormUrlEncoded
        @POST("feed/delete-comment")
        fun deleteComment(
            @Field("user_id") user_id: Int,
            @Field("feed_comment_id") feed_comment_id: Int
        ): Call<SuccessRequestResponse>

        /**
         * Returns the photo frames used with memorial posts.
         */
        @FormUrlEncoded
        @POST("master/get-memoriam-photo-frames")
        fun getMemorialPhotoFrames(
            @Field("user_id") user_id: Int
        ): Call<FramesResponse>

        /**
         * Overload pair with getMyFeedsWithoutLoginId on the same endpoint; this one also sends
         * login_user_id.
         */
        @FormUrlEncoded
        @POST("feed/get-my-feeds")
        fun getMyFeeds(
            @Field("user_id") user_id: Int,
            @Field("feedlist_type") feedList: Int,
            @Field("login_user_id") login_user_id: Int,
            @Field("page") page: Int
        ): Call<MyFeedListResponse>

        /**
         * Same endpoint as getMyFeeds but with no login_user_id field in the body.
         */
        @FormUrlEncoded
        @POST("feed/get-my-feeds")
        fun getMyFeedsWithoutLoginId(
            @Field("user_id") user_id: Int,
            @Field("feedlist_type") feedList: Int,
            @Field("page") page: Int
        ): Call<MyFeedListResponse>

        /**
         * keyWord goes out as keyword and is non-null, so it is always sent; the reply reuses
         * FeedListRequestResponse.
         */
        @FormUrlEncoded
        @POST("feed/get-image-board")
        fun getFeedBoard(
            @Field("user_id") user_id: Int,
            @Field("keyword") keyWord: String
        ): Call<FeedListRequestResponse>

        /**
         * Coordinates travel as Strings, as in getOrganizations.
         */
        @FormUrlEncoded
        @POST("master/get-veternaries")
        fun getVeterinaries(
            @Field("user_id") user_id: Int,
            @Field("latitude") latitude: String,
            @Field("longitude") longitude: String
        ): Call<GetVeterinariesRequestResponse>

        /**
         * pet_id comes before user_id in the argument list; the reply reuses
         * FeedListRequestResponse.
         */
        @FormUrlEncoded
        @POST("feed/get-pet-feeds")
        fun getPetFeedsData(
            @Field(
                "pet_id"
            ) pet_id: Int,
            @Field("user_id") user_id: Int
        ): Call<FeedListRequestResponse>

        /**
         * Email and social login share this method; device_id, device_token and device_type are
         * always sent with the credentials.
         */
        @FormUrlEncoded
        @POST("user/login")
        fun login(
            @Field(
                "email"
            ) email: String,
            @Field(
                "password"
            ) password: String,
            @Field(
                "social_id"
            ) social_id: String,
            @Field(
                "social_type"
            ) social_type: Int,
            @Field("device_id") device_id: String,
            @Field("device_token") device_token: String,
            @Field("device_type") device_type: String
        ): Call<LoginRequestResponse>

        /**
         * Same endpoint as login but without the three device fields, so the request never carries
         * a device token.
         */
        @FormUrlEncoded
        @POST("user/login")
        fun autoLogin(
            @Field(
                "email"
            ) email: String,
            @Field(
                "password"
            ) password: String,
            @Field(
                "social_id"
            ) social_id: String,
            @Field(
                "social_type"
            ) social_type: Int
        ): Call<LoginRequestResponse>


        /**
         * otherUserId is sent as owner_id, and type chooses between the follower and following
         * lists.
         */
        @FormUrlEncoded
        @POST("user/get-followers-and-following")
        fun getFollowers(
            @Field(
                "user_id"
            ) userId: Int,
            @Field(
                "owner_id"
            ) otherUserId: Int,
            @Field("type") type: Int
        ): Call<GetFriendsRequestResponse>


        /**
         * feed_id is sent even when creating a post, so the caller supplies some value for it;
         * deleted_feed_pics and sound_file are non-null and always present.
         */
        @FormUrlEncoded
        @POST("feed/post-feed")
        fun addPost(
            @Field("user_id") userId: Int,
            @Field("feed_id") feed_id: Int,
            @Field("pet_id") pet_id: Int,
            @Field("description") description: String,
            @Field("feed_type") feed_type: Int,
            @Field("tags") tags: String,
            @Field("location") location: String,
            @Field("latitude") latitude: String,
            @Field("longitude") longitude: String,
            @Field("show_on_map") show_on_map: Int,
            @Field("feed_pics") feed_pics: String,
            @Field("is_pic_uploaded") is_pic_uploaded: Int,
            @Field("sound_file") sound_file: String,
            @Field("deleted_feed_pics") deleted_feed_pics: String,
            @Field("type") type: Int
        ): Call<SuccessRequestResponse>

        /**
         * Same endpoint as addPost with a different field set; description, deleted_feed_pics and
         * both dates are nullable and omitted when null.
         */
        @FormUrlEncoded
        @POST("feed/post-feed")
        fun addPostMamorials(
            @Field("user_id") userId: Int,
            @Field("feed_id") feed_id: Int,
            @Field("pet_id") pet_id: Int,
            @Field("description") description: String?,
            @Field("feed_pics") feed_pics: String,
            @Field("is_pic_uploaded") is_pic_uploaded: Int,
            @Field("deleted_feed_pics") deleted_feed_pics: String?,
            @Field("type") type: Int,
            @Field("date_of_birth") date_of_birth: String?,
            @Field("date_of_death") date_of_death: String?,
            @Field("memoriam_photo_frame_id") memoriam_photo_frame_id: Int
        ): Call<SuccessRequestResponse>

        //For submit verification code
        @FormUrlEncoded
        @POST("user/check-phone-verification")
        fun checkPhoneVerification(
            @Field("user_id") user_id: Int, @Field(
                "phone"
            ) phone: String
        ): Call<SuccessRequestResponse>

        /**
         * Takes only a phone number, yet the reply is parsed as LoginRequestResponse.
         */
        @FormUrlEncoded
        @POST("user/check-phone")
        fun checkPhone(
            @Field("phone") phone: String
        ): Call<LoginRequestResponse>

        /**
         * Asks for the verification email to be sent again for the given user id.
         */
        @FormUrlEncoded
        @POST("user/resend-email-verification")
        fun resendEmail(
            @Field("user_id") user_id: Int
        ): Call<SuccessRequestResponse>


        /**
         * cms_id selects which content page is returned.
         */
        @FormUrlEncoded
        @POST("master/get-cms")
        fun getCMSData(
            @Field("cms_id") cms_id: Int
        ): Call<GetCMSRequestResponse>

        /**
         * One endpoint for both follow and unfollow, with no flag in the request.
         */
        @FormUrlEncoded
        @POST("feed/follow-unfollow")
        fun followUnfollowUser(
            @Field("user_id") user_id: Int,
            @Field("following_id") following_id: Int
        ): Call<SuccessRequestResponse>

        //change password
        @FormUrlEncoded
        @POST("user/change-password")
        fun changePassword(
            @Field("user_id") userId: Int,
            @Field("old_password") old_password: String,
            @Field("new_password") new_password: String
        ): Call<SuccessRequestResponse>

        //change password phone
        @FormUrlEncoded
        @POST("user/forgot-password-phone")
        fun changePasswordPhone(
            @Field("user_id") userId: Int,
            @Field("password") password: String
        ): Call<SuccessRequestResponse>

        /**
         * Takes an email only; there is no user id field.
         */
        @FormUrlEncoded
        @POST("user/forgot-password")
        fun forgotPassword(
            @Field("email") email: String
        ): Call<SuccessRequestResponse>


        /**
         * Annotation order does not matter to Retrofit; the two credentials are sent as user and
         * pass, and the reply is parsed as TokenResponseData.
         */
        @POST("user/generate-safe")
        @FormUrlEncoded
        fun getJWTToken(
            @Field("user") user: String,
            @Field("pass") pass: String
        ): Call<TokenResponseData>



    }

    /**
     * Retrofit interface for the map host; its proxy is built by mapClient against
     * Utility.MAP_URL.
     */
    interface BellaMapApiInterface {
        /**
         * The leading slash makes the path absolute, so Retrofit keeps only the scheme and host of
         * MAP_URL and drops any path it has; latlng goes into the query string, not a form body.
         */
        @GET("/maps/api/geocode/json")
        fun MapData(
            @Query("latlng") latlng: String
        ): Call<MapRequestResponse>

    }

    /**
     * Streaming download interface; no proxy for it is built anywhere in this object.
     */
    interface RetrofitInterface {
        /**
         * With Streaming the body is not buffered, so the caller reads it from the ResponseBody
         * stream and has to close it.
         */
        @Streaming
        @GET
        fun downloadFile(@Url filePath: String): Call<ResponseBody>
    }

    /**
     * Holds the API proxy once client has built it; it stays null until the first access.
     */
    private var bellaApiInterface: BellaApiInterface? = null
    /**
     * Cache for the map proxy, filled on first access to mapClient.
     */
    private var bellaMapApiInterface: BellaMapApiInterface? = null

    /** The same proxy as client, under the name that most callers use. */
    @JvmStatic
    fun getClient(): BellaApiInterface = client

    /**
     * On the JVM the property getter would also be named getClient and clash with the function
     * above, so the getter is renamed clientProxy.
     */
    @JvmStatic
    @get:JvmName("clientProxy")
    val client: BellaApiInterface
        get() {
            // The proxy is built only while the field is null; every later access skips this block
            // and returns the stored proxy.
            if (bellaApiInterface == null) {

                // OkHttp runs application interceptors in the order they are added, so
                // AuthInterceptor sees each request before the logging interceptor, and the log
                // shows the request after any changes it makes.
                val interceptor = AuthInterceptor()
                // request bodies carry passwords and tokens, so only request lines are logged
                val logging =
                    HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC }
                // The client is only a template: newBuilder below derives the configured client
                // from it and shares its connection pool and dispatcher.
                val httpClient = OkHttpClient()

                // Gson applies this pattern to Date fields, where Z is a numeric zone offset such
                // as +0000; replies in any other date shape fail to parse into Date fields.
                val gson = GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").create()

                // Connect, read and write timeouts are each 1000 seconds, about 16 minutes 40
                // seconds, and they apply to separate phases, so one call can wait longer than
                // that in total.
                val retrofit = Retrofit.Builder()
                    .baseUrl(WebUtility.BASE_URL)
                    .client(
                        httpClient.newBuilder()
                            .connectTimeout(1000L, TimeUnit.SECONDS)
                            .readTimeout(1000L, TimeUnit.SECONDS)
                            .writeTimeout(
                                1000L,
                                TimeUnit.SECONDS
                            )
                            .addInterceptor(interceptor)
                            .addInterceptor(logging)
                            .build()
                    )
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    // callbacks on the main thread, as Retrofit does by itself only on a device
                    .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
                    .build()
                // Retrofit checks each method's annotations when that method is first called, not
                // here, so a malformed method fails on its first call rather than at creation.
                bellaApiInterface = retrofit.create(BellaApiInterface::class.java)

            }

            // A mutable property can't be smart-cast, hence the explicit cast; the block above
            // always assigns the field while it is null, and nothing in this object sets it back
            // to null.
            return bellaApiInterface as BellaApiInterface
        }

    /**
     * Java-friendly accessor that returns the same cached map proxy as mapClient.
     */
    @JvmStatic
    fun getMapClient(): BellaMapApiInterface = mapClient

    /**
     * Renamed getter for the same reason as clientProxy: a plain getMapClient getter would clash
     * with the function above.
     */
    @JvmStatic
    @get:JvmName("mapClientProxy")
    val mapClient: BellaMapApiInterface
        get() {
            // Lazy build, the same pattern as client, keeping its own cached proxy.
            if (bellaMapApiInterface == null) {

                // A separate AuthInterceptor instance from the one the API client uses, added
                // first, so it again runs before logging.
                val interceptor = AuthInterceptor()
                // BODY level logs the headers and full bodies of every map request and reply.
                val logging =
                    HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY }
                // Template client for the map stack; like the API client, the configured one comes
                // from newBuilder.
                val httpClient = OkHttpClient()
                // Same date pattern as the API client, so Date fields in map replies parse the
                // same way.
                val gson = GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").create()

                // Timeouts here are 100 seconds per phase, a tenth of the API client's.
                val retrofit = Retrofit.Builder()
                    .baseUrl(Utility.MAP_URL)
                    .client(
                        httpClient.newBuilder()
                            .connectTimeout(100L, TimeUnit.SECONDS)
                            .readTimeout(100L, TimeUnit.SECONDS)
                            .writeTimeout(
                                100L,
                                TimeUnit.SECONDS
                            )
                            .addInterceptor(interceptor)
                            .addInterceptor(logging)
                            .build()
                    )
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    // callbacks on the main thread, as Retrofit does by itself only on a device
                    .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
                    .build()
                // The created proxy is stored so later calls reuse the same OkHttp client and its
                // connection pool.
                bellaMapApiInterface = retrofit.create(BellaMapApiInterface::class.java)

            }

            // The cast is needed for the same smart-cast reason as in client; the field is
            // assigned whenever it was null.
            return bellaMapApiInterface as BellaMapApiInterface
        }

}
