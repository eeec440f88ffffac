/*
 * Gson model for one service entry, read from the JSON id, name and url fields.
 */
package ru.selvetra.corpjournal.ui.hrservices.model

import com.google.gson.annotations.SerializedName

data class Service(
  @SerializedName("id")
  val id: Int,

  @SerializedName("name")
  val name: String,

  @SerializedName("url")
  val url: String
)
