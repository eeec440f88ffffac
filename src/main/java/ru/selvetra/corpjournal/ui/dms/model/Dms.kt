/*
 * Holds policy details and company contact texts; the six insurance fields default to null, but
 * the eight company fields have no default and must be passed.
 */
package ru.selvetra.corpjournal.ui.dms.model

data class Dms(
    val number: String? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val insuranceCompanyInfo: String? = null,
    val insuranceCity: String? = null,
    val insurancePlan: String? = null,

    val companyEmailAddress: String?,

    val companyEmailText: String?,

    val companyFooter: String?,

    val companyHeader: String?,

    val companyPaLink: String?,

    val companyPaText: String?,

    val companyPhoneNumber: String?,

    val companyPhoneText: String?
)
