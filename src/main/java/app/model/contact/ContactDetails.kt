/*
 * Holds one contact's name, email, phone and postal address as seven mutable strings that default
 * to empty. Equality and hashing go by value over all seven fields. Because every field is a var,
 * changing one after the object is used as a hash key changes its hash.
 */
package app.model.contact

import app.strings.builder.codec.impl.StringBuilderDecoder
import app.strings.bytes.codec.impl.ByteStringDecoder
import common.text.StringDecoder

class ContactDetails(
    var firstName: String = "",
    var lastName: String = "",
    var email: String = "",
    var phone: String = "",
    var street: String = "",
    var city: String = "",
    var country: String = ""
) {

    /**
     * Returns true at once for the same reference; otherwise it needs another ContactDetails whose
     * seven strings all match.
     */
    override fun equals(other: Any?): Boolean =
        if (this === other) true else other is ContactDetails && firstName == other.firstName && lastName == other.lastName && email == other.email && phone == other.phone && street == other.street && city == other.city && country == other.country

    override fun hashCode(): Int {
        // Folds in each field's hash with multiplier 31, in the same field order as equals, and
        // Int overflow wraps. An all-empty instance hashes to 0, since each empty string hashes to
        // 0.
        var result = firstName.hashCode()
        result = 31 * result + lastName.hashCode()
        result = 31 * result + email.hashCode()
        result = 31 * result + phone.hashCode()
        result = 31 * result + street.hashCode()
        result = 31 * result + city.hashCode()
        result = 31 * result + country.hashCode()
        return result
    }

    // The field labels are stored encoded and decoded at runtime.
    override fun toString(): String =
        StringBuilderDecoder.finish(
            byteArrayOf(),
            157,
            StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 152)).append(firstName)
                .append(ByteStringDecoder.decode(byteArrayOf(), 121)).append(lastName)
                .append(ByteStringDecoder.decode(byteArrayOf(), 106)).append(email)
                .append(StringDecoder.decode(byteArrayOf(), 154)).append(phone)
                .append(ByteStringDecoder.decode(byteArrayOf(), 153)).append(street)
                .append(ByteStringDecoder.decode(byteArrayOf(), 45)).append(city)
                .append(StringDecoder.decode(byteArrayOf(), 113)).append(country)
        )
}
