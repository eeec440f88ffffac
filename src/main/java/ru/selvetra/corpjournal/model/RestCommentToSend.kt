package ru.selvetra.corpjournal.model

import com.google.gson.annotations.SerializedName

/**
 * DTO для сервиса создания комментария
 *
 * @property clientId uuid комментария на клиентской стороне
 * @property body текст комментария
 *
 */
class RestCommentToSend (
        @SerializedName("clientId") var clientId : String,
        @SerializedName("body") var body : String)
