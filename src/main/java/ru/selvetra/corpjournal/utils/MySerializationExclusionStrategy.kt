/*
 * Makes Gson skip every field annotated with JsonDeserialize, while no class as a whole is ever
 * excluded.
 */
package ru.selvetra.corpjournal.utils

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes

class MySerializationExclusionStrategy : ExclusionStrategy {
    override fun shouldSkipField(f: FieldAttributes?): Boolean =
            f?.getAnnotation(JsonDeserialize::class.java) != null


    override fun shouldSkipClass(clazz: Class<*>?): Boolean = false


}
