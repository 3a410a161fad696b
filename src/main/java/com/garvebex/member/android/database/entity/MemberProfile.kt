/*
 * MemberProfile holds one member's full profile, with JSON field names set by Gson's
 * SerializedName annotations, and carries it between Android components as a Parcelable. Derived
 * getters build display strings: a full name, a formatted phone, and dates rewritten from the
 * yyyy-MM-dd pattern to the dd MMM yyyy pattern through DateFormatter. They also build a smaller
 * Member from the identity and contact fields. The parcel writer and the private Parcel
 * constructor must keep exactly the same field order and null-flag encoding, and equals and
 * hashCode must cover exactly the same fields. lastRefresh stamps when the instance was built and
 * drives the ten-second staleness check in isRefreshedRequired.
 */
package com.garvebex.member.android.database.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.garvebex.member.android.net.model.Gender
import com.garvebex.member.android.net.model.Member
import com.garvebex.member.android.net.model.Tag
import util.DateFormatter
import util.StringUtils
import java.util.concurrent.TimeUnit

/**
 * Every parameter has a default, so the class can be built with no arguments, and each field
 * except lastRefresh defaults to null. equals and hashCode are overridden because the two array
 * fields, tags and groupInfo, would otherwise be compared by reference in the generated data-class
 * versions; with content comparison, two profiles holding equal tag arrays count as equal.
 * lastRefresh defaults to the wall-clock time at construction unless a value is passed, as the
 * Parcel constructor does.
 */
data class MemberProfile(
    @SerializedName("agent_branch")
    val agentBranch: String? = null,
    @SerializedName("agent_company")
    val agentCompany: String? = null,
    @SerializedName("agent_email")
    val agentEmail: String? = null,
    @SerializedName("agent_first_name")
    val agentFirstName: String? = null,
    @SerializedName("agent_last_name")
    val agentLastName: String? = null,
    @SerializedName("alternate_phone")
    val alternatePhone: String? = null,
    @SerializedName("arrival_date")
    val arrivalDate: String? = null,
    @SerializedName("associate")
    val associate: String? = null,
    @SerializedName("avatar")
    val avatar: String? = null,
    @SerializedName("building_name_or_number")
    val buildingNameOrNumber: String? = null,
    @SerializedName("country_of_birth") val countryOfBirth: String? = null,
    @SerializedName("dob") val dob: String? = null,
    @SerializedName("driver_license_photo") val driverLicensePhoto: String? = null,
    @SerializedName("education_id") val educationId: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("emergency_email")
    val emergencyEmail: String? = null,
    @SerializedName("emergency_first_name")
    val emergencyFirstName: String? = null,
    @SerializedName("emergency_last_name")
    val emergencyLastName: String? = null,
    @SerializedName("emergency_phone")
    val emergencyPhone: String? = null,
    @SerializedName("emergency_relationship")
    val emergencyRelationship: String? = null,
    @SerializedName("end_date")
    val endDate: String? = null,
    @SerializedName("first_name")
    val firstName: String? = null,
    @SerializedName("gender") val gender: Gender? = null,
    @SerializedName("channel") val channel: String? = null,
    @SerializedName("id") val id: Long? = null,
    @SerializedName("institution_campus_city") val institutionCampusCity: String? = null,
    @SerializedName("institution_campus_name") val institutionCampusName: String? = null,
    @SerializedName("institution_contact_email") val institutionContactEmail: String? = null,
    @SerializedName("institution_contact_full_name")
    val institutionContactFullName: String? = null,
    @SerializedName("institution_contact_phone") val institutionContactPhone: String? = null,
    @SerializedName("institution_course_start_date")
    val institutionCourseStartDate: String? = null,
    @SerializedName("institution_letter_of_offer_scan")
    val institutionLetterOfOfferScan: String? = null,
    @SerializedName("institution_name") val institutionName: String? = null,
    @SerializedName("institution_postal_code") val institutionPostalCode: String? = null,
    @SerializedName("institution_street_address") val institutionStreetAddress: String? = null,
    @SerializedName("institution_suburb") val institutionSuburb: String? = null,
    @SerializedName("last_name")
    val lastName: String? = null,
    @SerializedName("medical_allergies") val medicalAllergies: String? = null,
    @SerializedName("medical_current_medication") val medicalCurrentMedication: String? = null,
    @SerializedName("medical_existing_conditions") val medicalExistingConditions: String? = null,
    @SerializedName("medical_history") val medicalHistory: String? = null
    ,
    @SerializedName("medical_member_no") val medicalMemberNo: String? = null,
    @SerializedName("medical_provider") val medicalProvider: String? = null,
    @SerializedName("member_type") val memberType: String? = null,
    @SerializedName("nationality") val nationality: String? = null,
    @SerializedName(
        "parent_building_name_or_number"
    ) val parentBuildingNameOrNumber: String? = null,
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
    @SerializedName("phone")
    val phone: String? = null,
    @SerializedName("phone_verified")
    val phoneVerified: Boolean? = null,
    @SerializedName("plan") val plan: String? = null,
    @SerializedName("plan_paid_ex_gst") val planPaidExGst: Double? = null,
    @SerializedName("plan_paid_gst") val planPaidGst: Double? = null,
    @SerializedName("plan_paid_total") val planPaidTotal: Double? = null,
    @SerializedName("policy_number") val policyNumber: String? = null,
    @SerializedName("postal_code") val postalCode: String? = null,
    @SerializedName("preferred_language") val preferredLanguage: String? = null,
    @SerializedName("preferred_name")
    val preferredName: String? = null,
    @SerializedName("start_date")
    val startDate: String? = null,
    @SerializedName("state") val state: String? = null,
    @SerializedName("street") val street: String? = null,
    @SerializedName("student_id") val studentId: String? = null,
    @SerializedName("suburb") val suburb: String? = null,
    @SerializedName("tags") val tags: Array<Tag>? = null,
    @SerializedName("visa_expiry_date") val visaExpiryDate: String? = null,
    @SerializedName("visa_grant_date") val visaGrantDate: String? = null,
    @SerializedName("visa_photo") val visaPhoto: String? = null,
    @SerializedName("visa_type") val visaType: String? = null,
    @SerializedName("activation_email_sent_at") val activationEmailSentAt: String? = null,
    @SerializedName("company_name") val companyName: String? = null,
    @SerializedName("group_info")
    val groupInfo: Array<String>? = null,
    @SerializedName("last_refresh")
    val lastRefresh: Long = System.currentTimeMillis()
):Parcelable {

    // Built from a string template, so the result is never null despite the declared type and
    // always has one space between the two parts; a null name part is rendered by Kotlin as the
    // text null.
    val fullName: String?
        get() = "$firstName $lastName"

    // Recomputed on every access by handing the raw phone, possibly null, to
    // StringUtils.formatPhone; nothing is cached here.
    val displayPhone: String?
        get() = StringUtils.formatPhone(phone)

    // Builds a new Member on every access, so two reads give objects with different updated_at
    // values; a missing id is mapped to -1L instead of being left null.
    val memberConverted: Member?
        get() {
            // Only identity and contact fields are carried over; fullName is passed as computed
            // above, and updated_at is stamped with the current time rather than copied from this
            // profile.
            return Member(
                id ?: -1L,
                alternate_phone=alternatePhone,
                avatar=avatar,
                email=email,
                first_name= firstName,
                full_name=  fullName,
               gender= gender,
               last_name = lastName,
               phone= phone,
               preferred_name = preferredName,
               student_id=studentId,
               updated_at=  System.currentTimeMillis()
            )
        }

    // Compares elapsed wall-clock time against 10 seconds (10,000 ms). With lastRefresh at
    // 1,000,000, a reading of 1,010,000 gives 10,000, which is not greater, so the result is
    // false; a reading of 1,010,001 gives 10,001, so the result is true.
    val isRefreshedRequired: Boolean
        get() = System.currentTimeMillis() - lastRefresh > TimeUnit.SECONDS.toMillis(
            10
        )

    // A null field short-circuits to an empty string without calling DateFormatter. Otherwise the
    // stored text is passed with the input pattern yyyy-MM-dd and the output pattern dd MMM yyyy,
    // and the result is whatever convertDate returns. The three getters that follow use the same
    // pattern pair on dob, startDate and endDate.
    fun getDisplayedArrivalDate() : String {
        return arrivalDate?.run { DateFormatter.convertDate(this, "yyyy-MM-dd", "dd MMM yyyy") } ?: ""
    }

    fun getDisplayedDOB() : String {
        return dob?.run { DateFormatter.convertDate(this, "yyyy-MM-dd", "dd MMM yyyy") } ?: ""
    }

    fun getDisplayedStartDate() : String {
        return startDate?.run { DateFormatter.convertDate(this, "yyyy-MM-dd", "dd MMM yyyy") } ?: ""
    }

    fun getDisplayedEndDate() : String {
        return endDate?.run { DateFormatter.convertDate(this, "yyyy-MM-dd", "dd MMM yyyy") } ?: ""
    }


    // Same conversion as the other display-date getters, but reads institutionCourseStartDate, the
    // course start field, not startDate.
    fun getDisplayedCourseStartDate() : String {
        return institutionCourseStartDate?.run { DateFormatter.convertDate(this, "yyyy-MM-dd", "dd MMM yyyy") } ?: ""
    }

    // emergencyRelationship is not part of equality; arrays are compared by content
    override fun equals(other: Any?): Boolean {
        // Identity shortcut: the same reference is equal without comparing any of the fields.
        if (this === other) return true
        // Requires the exact runtime class, which also rejects null, because other?.javaClass is
        // then null and cannot match.
        if (javaClass != other?.javaClass) return false

        // Smart cast, safe after the class check above, so the other side's fields can be read
        // directly.
        other as MemberProfile

        // Fields are compared in declaration order and the method returns false at the first
        // mismatch. Any field added to the constructor has to be added here and in hashCode at
        // matching positions, or equal objects could hash differently.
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
        if (email != other.email) return false
        if (emergencyEmail != other.emergencyEmail) return false
        if (emergencyFirstName != other.emergencyFirstName) return false
        if (emergencyLastName != other.emergencyLastName) return false
        if (emergencyPhone != other.emergencyPhone) return false
        if (endDate != other.endDate) return false
        if (firstName != other.firstName) return false
        if (gender != other.gender) return false
        if (channel != other.channel) return false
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
        if (phoneVerified != other.phoneVerified) return false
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
        // Null and non-null arrays are told apart first, because contentEquals is only reached
        // when this side is non-null; two null tag arrays count as equal.
        if (tags != null) {
            if (other.tags == null) return false
            if (!tags.contentEquals(other.tags)) return false
        } else if (other.tags != null) return false
        if (visaExpiryDate != other.visaExpiryDate) return false
        if (visaGrantDate != other.visaGrantDate) return false
        if (visaPhoto != other.visaPhoto) return false
        if (visaType != other.visaType) return false
        if (activationEmailSentAt != other.activationEmailSentAt) return false
        if (companyName != other.companyName) return false
        // Uses the same null-then-content rule as tags, applied to the group strings; element
        // order matters in contentEquals, so the same strings in a different order are not equal.
        if (groupInfo != null) {
            if (other.groupInfo == null) return false
            if (!groupInfo.contentEquals(other.groupInfo)) return false
        } else if (other.groupInfo != null) return false
        // lastRefresh takes part in equality, so two profiles with identical data but built at
        // different milliseconds are not equal.
        return lastRefresh == other.lastRefresh
    }

    // Uses the usual 31-multiplier fold over the same fields that equals compares, in the same
    // order, with emergencyRelationship left out. Null contributes 0 at each step. For example, if
    // agentBranch and agentCompany are both null, result is still 0 after the first two steps.
    override fun hashCode(): Int {
        // Seeds the fold with the first field's hash; each later line multiplies the running value
        // by 31 before adding, so field order changes the result and Int overflow simply wraps.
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
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (emergencyEmail?.hashCode() ?: 0)
        result = 31 * result + (emergencyFirstName?.hashCode() ?: 0)
        result = 31 * result + (emergencyLastName?.hashCode() ?: 0)
        result = 31 * result + (emergencyPhone?.hashCode() ?: 0)
        result = 31 * result + (endDate?.hashCode() ?: 0)
        result = 31 * result + (firstName?.hashCode() ?: 0)
        result = 31 * result + (gender?.hashCode() ?: 0)
        result = 31 * result + (channel?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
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
        result = 31 * result + (phoneVerified?.hashCode() ?: 0)
        result = 31 * result + (plan?.hashCode() ?: 0)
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
        // contentHashCode pairs with the contentEquals used in equals. A plain array hashCode
        // would be identity-based and would break the equals/hashCode contract for equal tag
        // contents.
        result = 31 * result + (tags?.contentHashCode() ?: 0)
        result = 31 * result + (visaExpiryDate?.hashCode() ?: 0)
        result = 31 * result + (visaGrantDate?.hashCode() ?: 0)
        result = 31 * result + (visaPhoto?.hashCode() ?: 0)
        result = 31 * result + (visaType?.hashCode() ?: 0)
        result = 31 * result + (activationEmailSentAt?.hashCode() ?: 0)
        result = 31 * result + (companyName?.hashCode() ?: 0)
        result = 31 * result + (groupInfo?.contentHashCode() ?: 0)
        // Long.hashCode folds the upper and lower 32 bits together; a small lastRefresh such as 5
        // contributes 5.
        result = 31 * result + lastRefresh.hashCode()
        return result
    }

    // Nullable non-string values are preceded by an int flag: 0 = null, 1 = present
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Gender.valueOf(parcel.readString()!!),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Array(parcel.readInt()) { Tag.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArray(),
        parcel.readLong()
    )

    // Writes fields in constructor-parameter order, and the private Parcel constructor reads them
    // back positionally. Moving, adding or removing a write without making the same change to the
    // reads shifts every later field and corrupts the rest of the object or throws. Strings go
    // through writeString, which accepts null. Nullable non-string values are written as an int
    // flag followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The first 22 values, agentBranch through firstName, are plain strings read back by 22
        // readString calls before the gender flag.
        parcel.writeString(agentBranch)
        parcel.writeString(agentCompany)
        parcel.writeString(agentEmail)
        parcel.writeString(agentFirstName)
        parcel.writeString(agentLastName)
        parcel.writeString(alternatePhone)
        parcel.writeString(arrivalDate)
        parcel.writeString(associate)
        parcel.writeString(avatar)
        parcel.writeString(buildingNameOrNumber)
        parcel.writeString(countryOfBirth)
        parcel.writeString(dob)
        parcel.writeString(driverLicensePhoto)
        parcel.writeString(educationId)
        parcel.writeString(email)
        parcel.writeString(emergencyEmail)
        parcel.writeString(emergencyFirstName)
        parcel.writeString(emergencyLastName)
        parcel.writeString(emergencyPhone)
        // Written and read back even though equals and hashCode ignore it, so a parcel round trip
        // keeps emergencyRelationship.
        parcel.writeString(emergencyRelationship)
        parcel.writeString(endDate)
        parcel.writeString(firstName)
        // Gender goes across by constant name and is rebuilt with Gender.valueOf. The name must
        // match an existing constant on the reading side, or valueOf throws
        // IllegalArgumentException.
        if (gender == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(gender.name)
        }
        parcel.writeString(channel)
        // id is unboxed for writeLong only inside the non-null branch; the reader turns flag 0
        // back into null, not into -1.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(institutionCampusCity)
        parcel.writeString(institutionCampusName)
        parcel.writeString(institutionContactEmail)
        parcel.writeString(institutionContactFullName)
        parcel.writeString(institutionContactPhone)
        parcel.writeString(institutionCourseStartDate)
        parcel.writeString(institutionLetterOfOfferScan)
        parcel.writeString(institutionName)
        parcel.writeString(institutionPostalCode)
        parcel.writeString(institutionStreetAddress)
        parcel.writeString(institutionSuburb)
        parcel.writeString(lastName)
        parcel.writeString(medicalAllergies)
        parcel.writeString(medicalCurrentMedication)
        parcel.writeString(medicalExistingConditions)
        parcel.writeString(medicalHistory)
        parcel.writeString(medicalMemberNo)
        parcel.writeString(medicalProvider)
        parcel.writeString(memberType)
        parcel.writeString(nationality)
        parcel.writeString(parentBuildingNameOrNumber)
        parcel.writeString(parentCity)
        parcel.writeString(parentCountry)
        parcel.writeString(parentEmail)
        parcel.writeString(parentFirstName)
        parcel.writeString(parentLastName)
        parcel.writeString(parentPhone)
        parcel.writeString(parentPostalCode)
        parcel.writeString(parentPreferredLanguage)
        parcel.writeString(parentState)
        parcel.writeString(parentStreetAddress)
        parcel.writeString(parentSuburb)
        parcel.writeString(passportScan)
        parcel.writeString(phone)
        // Encodes a nullable Boolean as two ints: null writes 0; true writes 1 then 1; false
        // writes 1 then 0. The reader checks the flag first and then treats any non-zero second
        // int as true.
        if (phoneVerified == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (phoneVerified) 1 else 0)
        }
        parcel.writeString(plan)
        // Each of the three plan amounts has its own flag, so any one can be null independently;
        // the reader consumes them in the same three-flag, three-double sequence.
        if (planPaidExGst == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(planPaidExGst)
        }
        if (planPaidGst == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(planPaidGst)
        }
        if (planPaidTotal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(planPaidTotal)
        }
        parcel.writeString(policyNumber)
        parcel.writeString(postalCode)
        parcel.writeString(preferredLanguage)
        parcel.writeString(preferredName)
        parcel.writeString(startDate)
        parcel.writeString(state)
        parcel.writeString(street)
        parcel.writeString(studentId)
        parcel.writeString(suburb)
        // Tags are written as a presence flag, a count, then each Tag's own parcel form back to
        // back. The reader builds an array of that count by calling Tag.CREATOR once per element,
        // so Tag's writer and creator must consume the same amount of data.
        if (tags == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tags.size)
            for (tag in tags) {
                // Passes the caller's flags through unchanged to each Tag.
                tag.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(visaExpiryDate)
        parcel.writeString(visaGrantDate)
        parcel.writeString(visaPhoto)
        parcel.writeString(visaType)
        parcel.writeString(activationEmailSentAt)
        parcel.writeString(companyName)
        // writeStringArray handles null itself, with no separate flag, and createStringArray on
        // the read side returns null for it, which keeps groupInfo's null/empty distinction.
        parcel.writeStringArray(groupInfo)
        // Written last and read by the final readLong, so the rebuilt object keeps the original
        // refresh time instead of taking a new default timestamp.
        parcel.writeLong(lastRefresh)
    }

    // Returns 0 because no field holds a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Android finds the creator through a static field named CREATOR, which a companion object
    // with that name provides.
    companion object CREATOR : Parcelable.Creator<MemberProfile> {
        /**
         * Delegates to the private Parcel constructor, which expects the parcel to be positioned
         * at data written by writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): MemberProfile {
            return MemberProfile(parcel)
        }

        /**
         * Returns an array of nulls that the framework fills in; it does not create any profiles.
         */
        override fun newArray(size: Int): Array<MemberProfile?> {
            return arrayOfNulls(size)
        }
    }


}
