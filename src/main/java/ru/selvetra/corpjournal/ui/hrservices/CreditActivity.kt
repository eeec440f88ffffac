/*
 * Builds the fixed list of two credit groups, split by length of service, that ExpandActivity
 * passes to CreditTypesAdapter. Each group carries four name/value rows that are shown when the
 * group is expanded.
 */
package ru.selvetra.corpjournal.ui.hrservices

fun generateData(): ArrayList<CreditType> {
    return arrayListOf(
        CreditType("Стаж менее 2 лет",
            CreditConditionPair("Стаж", "от 3 мес. до 2 лет"),
            CreditConditionPair("Ставка, % годовых", "14,9%"),
            CreditConditionPair("Сроки (мес.)","15,18, 24, 36, 48, 60, 72, 84"),
            CreditConditionPair("Сумма, руб.","10 000 – 2 000 000")
            ),
        CreditType("Стаж более 2 лет",
            CreditConditionPair("Стаж", "от 2 лет"),
            CreditConditionPair("Ставка, % годовых", "12,9%"),
            CreditConditionPair("Сроки (мес.)","15,18, 24, 36, 48, 60, 72, 84"),
            CreditConditionPair("Сумма, руб.","10 000 – 2 000 000")
        )
    )
}
