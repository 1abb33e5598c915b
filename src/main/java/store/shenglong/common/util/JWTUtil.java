/*
 * Builds HS256-signed tokens and reads them back. createJWT and validateJWT both turn a Base64 key
 * string into the signing key through generalKey, so the same string must be passed to both.
 * createJWT sets the caller's claims first, then the issuer and issued-at time, so these two are
 * not overwritten by setClaims. validateJWT reports expiry apart from every other failure, while
 * getClaimsParam only decodes the payload and never checks the signature.
 */
package store.shenglong.common.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.ExpiredJwtException;
import io.jsonwebtoken.JwtBuilder;
import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;
import io.jsonwebtoken.SignatureException;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Date;
import java.util.Map;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import store.shenglong.common.code.BaseCode;
import store.shenglong.common.result.ApiResult;

/**
 * JSON Web Token工具类
 *
 */
public class JWTUtil {

	/**
	 * 生成jwt
	 *
	 * @param claims 存储在JWT里面的一些数据声明（不敏感数据）
	 * @param issuer jwt签发人
	 * @param key base64编码的签名密钥
	 * @param exp 有效的过期时间
	 * @return jwt token
	 */
	public static String createJWT(Map<String, Object> claims, String issuer, String key, Date exp) {
		// 指定签名的时候使用的签名算法，也就是header那部分
		SignatureAlgorithm signatureAlgorithm = SignatureAlgorithm.HS256;
		// 生成签名的时候使用的秘钥secret
		SecretKey secretKey = generalKey(key);
		// 下面就是在为payload添加各种标准声明和私有声明了
		// 这里其实就是new一个JwtBuilder，设置jwt的body
		JwtBuilder builder = Jwts.builder();
		// 数据声明
		builder.setClaims(claims);
		// 签发人
		builder.setIssuer(issuer);
		// 签发时间
		builder.setIssuedAt(new Date());
		// With a null exp no expiration claim is written, so the token never expires.
		if (null != exp) {
			// 设置过期时间
			builder.setExpiration(exp);
		}
		builder.signWith(signatureAlgorithm, secretKey);
		return builder.compact();
	}

	/**
	 * 验证jwt
	 */
	public static ApiResult validateJWT(String jwt, String key) {
		// A null or blank token returns TOKEN_ERROR without reaching the parser.
		if (StringUtil.isBlank(jwt)) {
			return ApiResult.failure(BaseCode.TOKEN_ERROR);
		}

		try {
			// 签名秘钥，和生成的签名的秘钥一模一样
			SecretKey secretKey = generalKey(key);
			// 得到DefaultJwtParser
			Claims claims = Jwts.parser()
					// 设置签名的秘钥
					.setSigningKey(secretKey)
					// 设置需要解析的jwt
					.parseClaimsJws(jwt).getBody();
			return ApiResult.success(claims);
		} catch (ExpiredJwtException e) {
			// Only an expired token gets TOKEN_EXPIRE, so callers can tell it apart from a bad
			// token.
			return ApiResult.failure(BaseCode.TOKEN_EXPIRE);
		} catch (SignatureException e) {
			return ApiResult.failure(BaseCode.TOKEN_ERROR);
		} catch (Exception e) {
			// Malformed tokens, unsupported formats and key strings that fail to decode all end up
			// as TOKEN_ERROR.
			return ApiResult.failure(BaseCode.TOKEN_ERROR);
		}
	}

	/**
	 * 获取jwt信息（不校验签名）
	 */
	public static JSONObject getClaimsParam(String jwt) {
		// The second dot-separated segment is the payload, decoded as URL-safe Base64. A token
		// with no dot throws an index exception, and a null token throws a null pointer exception.
		String claims = new String(Base64.getUrlDecoder().decode(jwt.split("\\.")[1]), StandardCharsets.UTF_8);
		return JSON.parseObject(claims);
	}

	/**
	 * 由字符串生成加密key
	 *
	 * @param jwtKey jwt秘钥
	 */
	private static SecretKey generalKey(String jwtKey) {
		// The key string is Base64-decoded, and its raw bytes become the HMAC key material.
		byte[] encodedKey = org.bouncycastle.util.encoders.Base64.decode(jwtKey);
		return new SecretKeySpec(encodedKey, 0, encodedKey.length, "AES");
	}

}
