@file:JvmName("d_2")
@file:JvmMultifileClass

package com.bumptech.glide

import org.json.JSONObject

/** The md5 of an install task's payload ({"address", "md5"}); empty when missing. */
fun C(payload: JSONObject): String = payload.optString("md5")
