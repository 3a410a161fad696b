/*
 * Bundles the remote app configuration sections that Gson fills from the config JSON and parcels
 * them for hand-off between Android components. Every section is nullable, so writeToParcel emits
 * an int flag before each one, 0 for absent or 1 for present followed by that section's own data.
 * createFromParcel consumes the flags and sections in the identical order. Links and LocaleInfo
 * are rebuilt via parcelize's parcelableCreator rather than a CREATOR field. Adding or reordering
 * a property means changing both methods together.
 */
package com.garvebex.member.android.net.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class RemoteAppConfigData(
    @SerializedName("emergency-numbers") val emergencyNumbers: EmergencyContactInfo?,
    @SerializedName("policies") val policies: Policies?,
    @SerializedName("links") val links: Links?,
    @SerializedName("home_screen_config") val homeScreenConfig: HomeScreenConfig?,
    @SerializedName("dashboard_config") val dashboardConfig: DashboardConfig?,
    @SerializedName("locale") val locale: LocaleInfo?,
    @SerializedName("employee_resources") val employeeResources: EmployeeResources?,
    @SerializedName("help-topics") val helpTopicList: ArrayList<HelpTopic>?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RemoteAppConfigData> = object : Parcelable.Creator<RemoteAppConfigData> {
            override fun createFromParcel(parcel: Parcel): RemoteAppConfigData {
                // Arguments are evaluated left to right, so each readInt consumes the flag of the
                // next section in write order; if any section read more or fewer values than it
                // wrote, every later section would be misread.
                return RemoteAppConfigData(
                    if (parcel.readInt() == 0) null else EmergencyContactInfo.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Policies.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcelableCreator<Links>().createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else HomeScreenConfig.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else DashboardConfig.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcelableCreator<LocaleInfo>().createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else EmployeeResources.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                        ArrayList<HelpTopic>(size).apply {
                            repeat(size) {
                                add(HelpTopic.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<RemoteAppConfigData?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each block writes its flag before the section so the reader can tell a null section from a
     * present one.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (emergencyNumbers == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            emergencyNumbers.writeToParcel(parcel, flags)
        }
        if (policies == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            policies.writeToParcel(parcel, flags)
        }
        if (links == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            links.writeToParcel(parcel, flags)
        }
        if (homeScreenConfig == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            homeScreenConfig.writeToParcel(parcel, flags)
        }

        if (dashboardConfig == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            dashboardConfig.writeToParcel(parcel, flags)
        }

        if (locale == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            locale.writeToParcel(parcel, flags)
        }

        if (employeeResources == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            employeeResources.writeToParcel(parcel, flags)
        }
        // The size goes before the elements because createFromParcel needs it to preallocate the
        // list and to know how many HelpTopic records to read.
        if (helpTopicList == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(helpTopicList.size)
            helpTopicList.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }
}
