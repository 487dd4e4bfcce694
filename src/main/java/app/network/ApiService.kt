/*
 * Declares the Retrofit suspend endpoints that fetch channel, category and EPG lists for a device
 * type and device id, plus an authorize call that returns an Authorization. Every list endpoint
 * sends an Authorization header; authorize is the only one sent without it.
 */
package app.network

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import ru.velraren.models.Authorization
import ru.velraren.models.CategoryItemClass
import ru.velraren.models.ChannelItemClass
import ru.velraren.models.EpgItemClass

interface ApiService {
  @GET("channels/platform/{deviceType}/device/{deviceId}/{lon}/{lat}")
  suspend fun getChannelsByLocation(
    @Path("deviceType") deviceType: String,
    @Path("deviceId") deviceId: String,
    @Path("lon") longitude: Double,
    @Path("lat") latitude: Double,
    @Header("Authorization") bearerToken: String): Response<List<ChannelItemClass?>?>

  /**
   * Both the list and its items are nullable, so a caller must cope with a null body and null
   * entries.
   */
  @GET("channels/platform/{deviceType}/device/{deviceId}")
  suspend fun getChannels(
    @Path("deviceType") deviceType: String,
    @Path("deviceId") deviceId: String,
    @Header("Authorization") bearerToken: String): Response<List<ChannelItemClass?>?>

  @GET("categories/platform/{deviceType}/device/{deviceId}")
  suspend fun getCategories(
    @Path("deviceType") deviceType: String,
    @Path("deviceId") deviceId: String,
    @Header("Authorization") bearerToken: String): Response<List<CategoryItemClass?>?>

  /**
   * start and end share one path segment joined by a hyphen, so start 1000 and end 2000 give
   * .../1000-2000/device/{deviceId}.
   */
  @GET("epg/platform/{deviceType}/{start}-{end}/device/{deviceId}")
  suspend fun getEpg(
    @Path("deviceType") deviceType: String,
    @Path("deviceId") deviceId: String,
    @Path("start") start: Long,
    @Path("end") end: Long,
    @Header("Authorization") bearerToken: String
  ): Response<List<EpgItemClass?>?>

  @GET("authorize/{deviceType}/{deviceId}")
  suspend fun authorize(
    @Path("deviceType") deviceType: String,
    @Path("deviceId") deviceId: String): Response<Authorization>
}
