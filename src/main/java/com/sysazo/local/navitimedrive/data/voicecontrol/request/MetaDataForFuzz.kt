package com.sysazo.local.navitimedrive.data.voicecontrol.request

import com.squareup.moshi.JsonClass

/**
 * The generated MetaDataForFuzzJsonAdapter reads and writes these eight property names as JSON
 * keys, so renaming a property changes the wire format.
 */
@JsonClass(generateAdapter = true)
data class MetaDataForFuzz(
    val confidence: Double,
    val sex: Sex? = null,
    val age: Age? = null,
    val userProfile: UserProfile? = null,
    val tag: String,
    val ruleName: String,
    val recognizer: String,
    val tokens: String,
) {
    /**
     * The required fields are fixed at construction. sex, age and userProfile start null and stay
     * null unless a setter is called.
     */
    class Builder(
        confidence: Double,
        tag: String,
        ruleName: String,
        recognizer: String,
        tokens: String,
    ) {
        private val confidence: Double
        /**
         * The setters accept only non-null values, so once an optional field is set it cannot be
         * cleared back to null through this builder.
         */
        private var sex: Sex? = null
        private var age: Age? = null
        private var userProfile: UserProfile? = null
        private val tag: String
        private val ruleName: String
        private val recognizer: String
        private val tokens: String

        /**
         * Customizes the initial creation state of this Builder with the given required fields.
         * To create a `MetaDataForFuzz` object, call the [build] method after setting
         * the desired parameters.
         */
        init {
            this.confidence = confidence
            this.tag = tag
            this.ruleName = ruleName
            this.recognizer = recognizer
            this.tokens = tokens
        }

        /**
         * Sets the `sex` field of the Builder.
         *
         * @return this
         */
        fun setSex(sex: Sex): Builder {
            this.sex = sex
            return this
        }

        /**
         * Sets the `age` field of the Builder.
         *
         * @return this
         */
        fun setAge(age: Age): Builder {
            this.age = age
            return this
        }

        /**
         * Sets the `userProfile` field of the Builder.
         *
         * @return this
         */
        fun setUserProfile(userProfile: UserProfile): Builder {
            this.userProfile = userProfile
            return this
        }

        /**
         * Returns a new [MetaDataForFuzz] object initialized with all the specified fields.
         *
         * @return a newly initialized [MetaDataForFuzz] object.
         */
        fun build(): MetaDataForFuzz {
            // Each call builds a new object from the current state, so one builder can produce
            // several instances that differ only by later setter calls.
            return MetaDataForFuzz(
                confidence,
                sex,
                age,
                userProfile,
                tag,
                ruleName,
                recognizer,
                tokens,
            )
        }
    }

    companion object {
        /**
         * Creates a new Builder for a
         * [MetaDataForFuzz] object with the set required fields.
         *
         * @return a new [Builder] object for the given
         * parameters
         */
        @JvmStatic
        fun builder(confidence: Double, tag: String, ruleName: String, recognizer: String, tokens: String): Builder {
            // This matches calling the Builder constructor directly. @JvmStatic lets Java call it
            // as MetaDataForFuzz.builder(...).
            return Builder(confidence, tag, ruleName, recognizer, tokens)
        }
    }
}
