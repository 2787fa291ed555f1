/*
 * Share action holding a channel and question id, optional title, message, params, image and deep
 * link, and a campaign defaulting to app_viral.
 */
package com.ixtetro.base

class ViralShareData(
    val channel: String,
    val title: String?,
    val message: String?,
    val extraParams: HashMap<String, String>?,
    val imageUrl: String? = null,
    val deepLink: String?,
    val questionId: String,
    val campaign:String = "app_viral"
) : BaseAction()
