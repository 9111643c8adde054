/*
 * Holds the token and profile fields of an OAuth user response, each mapped to its JSON key by
 * JsonField, and inherits the error code and message from ErrorResponse. Every constructor
 * parameter has a default, so an instance can be built with no arguments. equals, hashCode and
 * toString all walk the same fourteen declared fields and ignore the inherited error fields.
 */
package app.wx.callback.sdk.model.response

import codec.text.StringDecoder
import app.serialization.json.annotation.JsonField
import app.util.builder.decode.StringBuilderDecoder
import app.util.text.decode.TextDecoder

/**
 * Defaults are empty strings and zeros, except sex, which starts at 1.
 */
class OAuthUserInfo constructor (
	@JsonField("access_token") var accessToken: String? = "",
	@JsonField("expires_in") private var expiresIn: Int? = 0,
	@JsonField("refresh_token") var refreshToken: String? = "",
	@JsonField("openid") var openId: String? = "",
	@JsonField("scope") private var scope: String? = "",
	@JsonField("unionid") var unionId: String? = "",
	@JsonField("nickname") var nickname: String? = "",
	@JsonField("sex") var sex: Int? = 1,
	@JsonField("headimgurl") var headImgUrl: String? = "",
	@JsonField("province") var province: String? = "",
	@JsonField("city") var city: String? = "",
	@JsonField("country") var country: String? = "",
	@JsonField("createdTime") var createdTime: Long = 0L, //创建时间
	@JsonField("updateTime") var updateTime: Long = 0L,//更新时间
): ErrorResponse() {

	/**
	 * Two instances are equal when all fourteen fields match, including the private expiresIn and
	 * scope, so responses that differ only in errcode or errmsg still count as equal.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other is OAuthUserInfo) {
			return accessToken == other.accessToken && expiresIn == other.expiresIn
					&& refreshToken == other.refreshToken && openId == other.openId
					&& scope == other.scope && unionId == other.unionId
					&& nickname == other.nickname && sex == other.sex
					&& headImgUrl == other.headImgUrl && province == other.province
					&& city == other.city && country == other.country
					&& createdTime == other.createdTime && updateTime == other.updateTime
		}
		return false
	}

	/**
	 * Each step adds one field's hash, with null counted as 0, then multiplies by 31, and Int
	 * overflow simply wraps; with every field null or zero the result is 0, and accessToken ends
	 * up weighted by 31 to the 13th power.
	 */
	override fun hashCode(): Int {
		var hash = (accessToken?.hashCode() ?: 0) * 31
		hash = (hash + (expiresIn?.hashCode() ?: 0)) * 31
		hash = (hash + (refreshToken?.hashCode() ?: 0)) * 31
		hash = (hash + (openId?.hashCode() ?: 0)) * 31
		hash = (hash + (scope?.hashCode() ?: 0)) * 31
		hash = (hash + (unionId?.hashCode() ?: 0)) * 31
		hash = (hash + (nickname?.hashCode() ?: 0)) * 31
		hash = (hash + (sex?.hashCode() ?: 0)) * 31
		hash = (hash + (headImgUrl?.hashCode() ?: 0)) * 31
		hash = (hash + (province?.hashCode() ?: 0)) * 31
		hash = (hash + (city?.hashCode() ?: 0)) * 31
		hash = (hash + (country?.hashCode() ?: 0)) * 31
		hash = (hash + createdTime.hashCode()) * 31
		// updateTime is added last without a multiply, so it carries weight 1.
		hash += updateTime.hashCode()
		return hash
	}

	/**
	 * Each value follows a decoded label, and a null property is appended as the text null.
	 */
	override fun toString(): String {
		val builder = StringBuilder()
			.append(StringDecoder.decode(byteArrayOf(), 243)).append(accessToken)
			.append(StringDecoder.decode(byteArrayOf(), 117)).append(expiresIn)
			.append(StringDecoder.decode(byteArrayOf(), 78)).append(refreshToken)
			.append(StringDecoder.decode(byteArrayOf(), 49)).append(openId)
			.append(TextDecoder.decode(byteArrayOf(), 186)).append(scope)
			.append(StringDecoder.decode(byteArrayOf(), 135)).append(unionId)
			.append(TextDecoder.decode(byteArrayOf(), 33)).append(nickname)
			.append(TextDecoder.decode(byteArrayOf(), 81)).append(sex)
			.append(TextDecoder.decode(byteArrayOf(), 43)).append(headImgUrl)
			.append(TextDecoder.decode(byteArrayOf(), 30)).append(province)
			.append(TextDecoder.decode(byteArrayOf(), 167)).append(city)
			.append(TextDecoder.decode(byteArrayOf(), 89)).append(country)
			.append(StringDecoder.decode(byteArrayOf(), 32)).append(createdTime)
			.append(TextDecoder.decode(byteArrayOf(), 119)).append(updateTime)
		// appends the closing part and returns the built text
		return StringBuilderDecoder.appendAndBuild(byteArrayOf(-41), 254, builder)
	}

}
