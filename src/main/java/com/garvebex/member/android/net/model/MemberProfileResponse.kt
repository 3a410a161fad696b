/*
 * Models a member profile received as JSON and gives it value equality. Gson's @SerializedName
 * ties each snake_case key to a Kotlin property. The data class would generate equals and
 * hashCode, but both are written out by hand so that the tags array takes part by its contents.
 * Every other property is compared with its own equals and hashed with its own hashCode. The two
 * methods walk the properties in the same order and must stay in step, because adding a property
 * to only one of them breaks the rule that equal objects have equal hashes.
 */
package com.garvebex.member.android.net.model

import com.google.gson.annotations.SerializedName

data class MemberProfileResponse(
    @SerializedName("agent_branch") val agentBranch: String? = null,
    @SerializedName("agent_company") val agentCompany: String? = null,
    @SerializedName("agent_email") val agentEmail: String? = null,
    @SerializedName("agent_first_name") val agentFirstName: String? = null,
    @SerializedName("agent_last_name") val agentLastName: String? = null,
    @SerializedName("alternate_phone") val alternatePhone: String? = null,
    @SerializedName("arrival_date") val arrivalDate: String? = null,
    @SerializedName("associate") val associate: String? = null,
    @SerializedName("avatar") val avatar: String? = null,
    @SerializedName("building_name_or_number") val buildingNameOrNumber: String? = null,
    @SerializedName("country_of_birth") val countryOfBirth: String? = null,
    @SerializedName("dob") val dob: String? = null,
    @SerializedName("driver_license_photo") val driverLicensePhoto: String? = null,
    @SerializedName("education_id") val educationId: String? = null,
    @SerializedName("email") val email: String,

    @SerializedName("emergency_email") val emergencyEmail: String? = null,
    @SerializedName("emergency_first_name") val emergencyFirstName: String? = null,
    @SerializedName("emergency_last_name") val emergencyLastName: String? = null,
    @SerializedName("emergency_phone") val emergencyPhone: String? = null,

    @SerializedName("end_date") val endDate: String? = null,
    @SerializedName("first_name") val firstName: String? = null,
    @SerializedName("gender") val gender: Gender? = null,

    @SerializedName("id") val id: Long,

    @SerializedName("institution_campus_city") val institutionCampusCity: String? = null,
    @SerializedName("institution_campus_name") val institutionCampusName: String? = null,
    @SerializedName("institution_contact_email") val institutionContactEmail: String? = null,
    @SerializedName("institution_contact_full_name") val institutionContactFullName: String? = null,
    @SerializedName("institution_contact_phone") val institutionContactPhone: String? = null,
    @SerializedName("institution_course_start_date") val institutionCourseStartDate: String? = null,
    @SerializedName("institution_letter_of_offer_scan") val institutionLetterOfOfferScan: String? = null,
    @SerializedName("institution_name") val institutionName: String? = null,
    @SerializedName("institution_postal_code") val institutionPostalCode: String? = null,
    @SerializedName("institution_street_address") val institutionStreetAddress: String? = null,
    @SerializedName("institution_suburb") val institutionSuburb: String? = null,

    @SerializedName("last_name") val lastName: String? = null,

    @SerializedName("medical_allergies") val medicalAllergies: String? = null,
    @SerializedName("medical_current_medication") val medicalCurrentMedication: String? = null,
    @SerializedName("medical_existing_conditions") val medicalExistingConditions: String? = null,
    @SerializedName("medical_history") val medicalHistory: String? = null,
    @SerializedName("medical_member_no") val medicalMemberNo: String? = null,
    @SerializedName("medical_provider") val medicalProvider: String? = null,

    @SerializedName("member_type") val memberType: String? = null,

    @SerializedName("nationality") val nationality: String? = null,

    @SerializedName("parent_building_name_or_number") val parentBuildingNameOrNumber: String? = null,
    @SerializedName("parent_city") val parentCity: String? = null,
    @SerializedName("parent_country") val parentCountry: String? = null,
    @SerializedName("parent_email") val parentEmail: String? = null,
    @SerializedName("parent_first_name") val parentFirstName: String? = null,
    @SerializedName("parent_last_name") val parentLastName: String? = null,
    @SerializedName("parent_phone") val parentPhone: String? = null,
    @SerializedName("parent_postal_code") val parentPostalCode: String? = null,
    @SerializedName("parent_preferred_language") val parentPreferredLanguage: String? = null,
    @SerializedName("parent_state") val parentState: String? = null,
    @SerializedName("parent_street_address") val parentStreetAddress: String? = null,
    @SerializedName("parent_suburb") val parentSuburb: String? = null,

    @SerializedName("passport_scan") val passportScan: String? = null,
    @SerializedName("phone") val phone: String? = null,

    @SerializedName("plan") val plan: String? = null,
    @SerializedName("plan_paid_ex_gst") val planPaidExGst: Double? = null,
    @SerializedName("plan_paid_gst") val planPaidGst: Double? = null,
    @SerializedName("plan_paid_total") val planPaidTotal: Double? = null,
    @SerializedName("policy_number") val policyNumber: String? = null,

    @SerializedName("postal_code") val postalCode: String? = null,
    @SerializedName("preferred_language") val preferredLanguage: String? = null,
    @SerializedName("preferred_name") val preferredName: String? = null,

    @SerializedName("start_date") val startDate: String? = null,
    @SerializedName("state") val state: String? = null,
    @SerializedName("street") val street: String? = null,
    @SerializedName("student_id") val studentId: String? = null,
    @SerializedName("suburb") val suburb: String? = null,

    @SerializedName("tags") val tags: Array<Tag>? = null,

    @SerializedName("visa_expiry_date") val visaExpiryDate: String? = null,
    @SerializedName("visa_grant_date") val visaGrantDate: String? = null,
    @SerializedName("visa_photo") val visaPhoto: String? = null,
    @SerializedName("visa_type") val visaType: String? = null
) {

    // Overridden so that tags are compared by content rather than by reference
    override fun equals(other: Any?): Boolean {
        // Comparing a profile with itself returns true at once, without walking the many checks
        // below.
        if (this === other) return true
        // Compares runtime classes, so a null other, whose javaClass is null, or an object of any
        // other type returns false here. A data class is final, so no subclass can get past this
        // check.
        if (javaClass != other?.javaClass) return false

        // The class check above means this cast cannot fail. After it, other is smart-cast, so its
        // properties can be read directly.
        other as MemberProfileResponse

        // Each check returns false at the first property that differs, so the cost depends on how
        // early two profiles diverge. The order follows the constructor and matches the order in
        // hashCode; a new constructor property must be added here and there.
        if (agentBranch != other.agentBranch) return false
        if (agentCompany != other.agentCompany) return false
        if (agentEmail != other.agentEmail) return false
        if (agentFirstName != other.agentFirstName) return false
        if (agentLastName != other.agentLastName) return false
        if (alternatePhone != other.alternatePhone) return false
        if (arrivalDate != other.arrivalDate) return false
        if (associate != other.associate) return false
        if (avatar != other.avatar) return false
        if (buildingNameOrNumber != other.buildingNameOrNumber) return false
        if (countryOfBirth != other.countryOfBirth) return false
        if (dob != other.dob) return false
        if (driverLicensePhoto != other.driverLicensePhoto) return false
        if (educationId != other.educationId) return false
        // email is non-nullable, so this != never meets a null on the left. It calls
        // String.equals, which is case-sensitive, so "A@x" and "a@x" count as different profiles.
        if (email != other.email) return false
        if (emergencyEmail != other.emergencyEmail) return false
        if (emergencyFirstName != other.emergencyFirstName) return false
        if (emergencyLastName != other.emergencyLastName) return false
        if (emergencyPhone != other.emergencyPhone) return false
        if (endDate != other.endDate) return false
        if (firstName != other.firstName) return false
        // Delegates to Gender's own equality. Two nulls are equal, and a null against a value is
        // not.
        if (gender != other.gender) return false
        // id is a non-null Long, so this compares the two numbers by value.
        if (id != other.id) return false
        if (institutionCampusCity != other.institutionCampusCity) return false
        if (institutionCampusName != other.institutionCampusName) return false
        if (institutionContactEmail != other.institutionContactEmail) return false
        if (institutionContactFullName != other.institutionContactFullName) return false
        if (institutionContactPhone != other.institutionContactPhone) return false
        if (institutionCourseStartDate != other.institutionCourseStartDate) return false
        if (institutionLetterOfOfferScan != other.institutionLetterOfOfferScan) return false
        if (institutionName != other.institutionName) return false
        if (institutionPostalCode != other.institutionPostalCode) return false
        if (institutionStreetAddress != other.institutionStreetAddress) return false
        if (institutionSuburb != other.institutionSuburb) return false
        if (lastName != other.lastName) return false
        if (medicalAllergies != other.medicalAllergies) return false
        if (medicalCurrentMedication != other.medicalCurrentMedication) return false
        if (medicalExistingConditions != other.medicalExistingConditions) return false
        if (medicalHistory != other.medicalHistory) return false
        if (medicalMemberNo != other.medicalMemberNo) return false
        if (medicalProvider != other.medicalProvider) return false
        if (memberType != other.memberType) return false
        if (nationality != other.nationality) return false
        if (parentBuildingNameOrNumber != other.parentBuildingNameOrNumber) return false
        if (parentCity != other.parentCity) return false
        if (parentCountry != other.parentCountry) return false
        if (parentEmail != other.parentEmail) return false
        if (parentFirstName != other.parentFirstName) return false
        if (parentLastName != other.parentLastName) return false
        if (parentPhone != other.parentPhone) return false
        if (parentPostalCode != other.parentPostalCode) return false
        if (parentPreferredLanguage != other.parentPreferredLanguage) return false
        if (parentState != other.parentState) return false
        if (parentStreetAddress != other.parentStreetAddress) return false
        if (parentSuburb != other.parentSuburb) return false
        if (passportScan != other.passportScan) return false
        if (phone != other.phone) return false
        if (plan != other.plan) return false
        if (planPaidExGst != other.planPaidExGst) return false
        if (planPaidGst != other.planPaidGst) return false
        if (planPaidTotal != other.planPaidTotal) return false
        if (policyNumber != other.policyNumber) return false
        if (postalCode != other.postalCode) return false
        if (preferredLanguage != other.preferredLanguage) return false
        if (preferredName != other.preferredName) return false
        if (startDate != other.startDate) return false
        if (state != other.state) return false
        if (street != other.street) return false
        if (studentId != other.studentId) return false
        if (suburb != other.suburb) return false
        // The three cases of tags: both null is equal, exactly one null is unequal, and both
        // present go on to a content check. An empty array and null therefore count as different.
        if (tags != null) {
            // Returning here also lets the compiler treat other.tags as non-null in the
            // contentEquals call below. tags is a constructor val, so the smart cast holds.
            if (other.tags == null) return false
            // contentEquals needs the same length and pairwise-equal elements at each index, using
            // Tag's equals. Order matters, so [a, b] and [b, a] are unequal, while two empty
            // arrays are equal.
            if (!tags.contentEquals(other.tags)) return false
        } else if (other.tags != null) return false
        if (visaExpiryDate != other.visaExpiryDate) return false
        if (visaGrantDate != other.visaGrantDate) return false
        if (visaPhoto != other.visaPhoto) return false
        if (visaType != other.visaType) return false

        // This is reached only when every property check above has passed.
        return true
    }

    // Uses the usual 31-multiplier fold: for each property in constructor order, result becomes 31
    // times the running value plus that property's hash. A null property adds 0. Int arithmetic
    // wraps on overflow without an exception, so the result can be negative, and that is fine for
    // hashing.
    override fun hashCode(): Int {
        var result = agentBranch?.hashCode() ?: 0
        result = 31 * result + (agentCompany?.hashCode() ?: 0)
        result = 31 * result + (agentEmail?.hashCode() ?: 0)
        result = 31 * result + (agentFirstName?.hashCode() ?: 0)
        result = 31 * result + (agentLastName?.hashCode() ?: 0)
        result = 31 * result + (alternatePhone?.hashCode() ?: 0)
        result = 31 * result + (arrivalDate?.hashCode() ?: 0)
        result = 31 * result + (associate?.hashCode() ?: 0)
        result = 31 * result + (avatar?.hashCode() ?: 0)
        result = 31 * result + (buildingNameOrNumber?.hashCode() ?: 0)
        result = 31 * result + (countryOfBirth?.hashCode() ?: 0)
        result = 31 * result + (dob?.hashCode() ?: 0)
        result = 31 * result + (driverLicensePhoto?.hashCode() ?: 0)
        result = 31 * result + (educationId?.hashCode() ?: 0)
        // email is non-nullable, so it is hashed directly with no null fallback. An empty string
        // hashes to 0, the same as a null property would.
        result = 31 * result + email.hashCode()
        result = 31 * result + (emergencyEmail?.hashCode() ?: 0)
        result = 31 * result + (emergencyFirstName?.hashCode() ?: 0)
        result = 31 * result + (emergencyLastName?.hashCode() ?: 0)
        result = 31 * result + (emergencyPhone?.hashCode() ?: 0)
        result = 31 * result + (endDate?.hashCode() ?: 0)
        result = 31 * result + (firstName?.hashCode() ?: 0)
        result = 31 * result + (gender?.hashCode() ?: 0)
        // Long.hashCode folds the upper 32 bits into the lower 32 with XOR. A small id such as 5
        // contributes 5, and ids that differ only in their upper bits can still produce different
        // values here.
        result = 31 * result + id.hashCode()
        result = 31 * result + (institutionCampusCity?.hashCode() ?: 0)
        result = 31 * result + (institutionCampusName?.hashCode() ?: 0)
        result = 31 * result + (institutionContactEmail?.hashCode() ?: 0)
        result = 31 * result + (institutionContactFullName?.hashCode() ?: 0)
        result = 31 * result + (institutionContactPhone?.hashCode() ?: 0)
        result = 31 * result + (institutionCourseStartDate?.hashCode() ?: 0)
        result = 31 * result + (institutionLetterOfOfferScan?.hashCode() ?: 0)
        result = 31 * result + (institutionName?.hashCode() ?: 0)
        result = 31 * result + (institutionPostalCode?.hashCode() ?: 0)
        result = 31 * result + (institutionStreetAddress?.hashCode() ?: 0)
        result = 31 * result + (institutionSuburb?.hashCode() ?: 0)
        result = 31 * result + (lastName?.hashCode() ?: 0)
        result = 31 * result + (medicalAllergies?.hashCode() ?: 0)
        result = 31 * result + (medicalCurrentMedication?.hashCode() ?: 0)
        result = 31 * result + (medicalExistingConditions?.hashCode() ?: 0)
        result = 31 * result + (medicalHistory?.hashCode() ?: 0)
        result = 31 * result + (medicalMemberNo?.hashCode() ?: 0)
        result = 31 * result + (medicalProvider?.hashCode() ?: 0)
        result = 31 * result + (memberType?.hashCode() ?: 0)
        result = 31 * result + (nationality?.hashCode() ?: 0)
        result = 31 * result + (parentBuildingNameOrNumber?.hashCode() ?: 0)
        result = 31 * result + (parentCity?.hashCode() ?: 0)
        result = 31 * result + (parentCountry?.hashCode() ?: 0)
        result = 31 * result + (parentEmail?.hashCode() ?: 0)
        result = 31 * result + (parentFirstName?.hashCode() ?: 0)
        result = 31 * result + (parentLastName?.hashCode() ?: 0)
        result = 31 * result + (parentPhone?.hashCode() ?: 0)
        result = 31 * result + (parentPostalCode?.hashCode() ?: 0)
        result = 31 * result + (parentPreferredLanguage?.hashCode() ?: 0)
        result = 31 * result + (parentState?.hashCode() ?: 0)
        result = 31 * result + (parentStreetAddress?.hashCode() ?: 0)
        result = 31 * result + (parentSuburb?.hashCode() ?: 0)
        result = 31 * result + (passportScan?.hashCode() ?: 0)
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + (plan?.hashCode() ?: 0)
        // The three plan amounts are hashed through the boxed Double's own hashCode. A null amount
        // adds 0, like any other missing property.
        result = 31 * result + (planPaidExGst?.hashCode() ?: 0)
        result = 31 * result + (planPaidGst?.hashCode() ?: 0)
        result = 31 * result + (planPaidTotal?.hashCode() ?: 0)
        result = 31 * result + (policyNumber?.hashCode() ?: 0)
        result = 31 * result + (postalCode?.hashCode() ?: 0)
        result = 31 * result + (preferredLanguage?.hashCode() ?: 0)
        result = 31 * result + (preferredName?.hashCode() ?: 0)
        result = 31 * result + (startDate?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (street?.hashCode() ?: 0)
        result = 31 * result + (studentId?.hashCode() ?: 0)
        result = 31 * result + (suburb?.hashCode() ?: 0)
        // contentHashCode hashes the elements in order with Tag's hashCode, which keeps this line
        // consistent with the contentEquals check in equals. A null array adds 0, while an empty
        // array adds the empty-array content hash of 1. That matches equals, which treats the two
        // as different.
        result = 31 * result + (tags?.contentHashCode() ?: 0)
        result = 31 * result + (visaExpiryDate?.hashCode() ?: 0)
        result = 31 * result + (visaGrantDate?.hashCode() ?: 0)
        result = 31 * result + (visaPhoto?.hashCode() ?: 0)
        result = 31 * result + (visaType?.hashCode() ?: 0)
        // Two profiles that are equal under equals always reach the same value here, because both
        // methods read the same properties and hash tags by content. Distinct profiles may still
        // collide.
        return result
    }
}
