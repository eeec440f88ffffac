/*
 * Holds the inputs of a loan calculator that a layout reads through data binding, and works out
 * the results each time they are asked for. The radio handlers set the rate e, the term t and the
 * factor a, and each of those setters notifies its binding id. R3 gives an annuity payment on z.
 * R6 to R16 build limits from u*0.87 and from w, y and ab. R17 inverts the annuity to a sum
 * rounded to thousands. R15 and R20 choose between z and that sum.
 */
package ru.selvetra.corpjournal.ui.hrcalculator.viewmodel

import androidx.databinding.Bindable
import kotlin.math.pow
import kotlin.math.roundToInt

import ru.selvetra.corpjournal.BR
import ru.selvetra.corpjournal.utils.DatabindingViewModel

/**
 * Each R function recomputes from the current fields and calls the others directly, so nothing is
 * cached and the handlers may run in any order before the results are read.
 */
class CalcLiveDataViewModel : DatabindingViewModel() {

    @get:Bindable
    var visi: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.visi)
        }
    @get:Bindable
    var info: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.info)
        }

    @get:Bindable
    var error: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.error)
        }

    /**
     * Unlike the fields around them, ab, u, w, y and z call no notifyPropertyChanged when written.
     */
    @get:Bindable
    var ab: Int = 0


    @get:Bindable
    var u: Int = 0

    @get:Bindable
    var w: Int = 0

    @get:Bindable
    var y: Int = 0

    @get:Bindable
    var z: Int = 0


    @get:Bindable
    var a: Double = 0.0
         set(value) {
             field = value
             notifyPropertyChanged(BR.a)
         }

    @get:Bindable
     var e: Double = 0.0
          set(value) {
              field = value
              notifyPropertyChanged(BR.e)
          }


    @get:Bindable
     var t: Int = 0
          set(value) {
              field = value
              notifyPropertyChanged(BR.t)
          }
    /**
     * R9 and R11 compare a only with 2.0, so 1.7, or any other value, takes their non-2.0
     * branches.
     */
    fun onRadioMoscow(){a = 2.0 }
    fun onRadioOther(){a = 1.7 }

    /**
     * With e = 0.0 the annuity formulas divide zero by zero; R15 tests e != 0.0, and in R17 the
     * resulting NaN reaches the else branch and gives 0.
     */
    fun onRadioTwoYear(){e = 0.0; info = false; error = false}
    fun onRadioTwoFourYear(){e = 0.095; info = true; error = true}
    fun onRadioFourYear(){e = 0.075; info = true; error = true}

    /**
     * t is the exponent in the annuity formulas, so 60 compounds e/12 over 60 periods.
     */
    fun onRadio62(){ t = 60 }
    fun onRadio122(){ t = 120 }
    fun onRadio182(){ t = 180 }


    /**
     * Функция для вычисления последующего ежемесячкного платежа
     */
    fun R3(): Double {
        //T=(d/12)*((1+(d/12))^m)/(((1+(d/12))^m)-1)*P√
        return (e/12) * ((1.0 + (e/12))
                .pow(t.toDouble()))
            .div(( (1.0 + (e/12))
                .pow(t.toDouble())-1 ))
            .times( z.toDouble() )
    }

    /**
     * Вычисляет долю платежа от ежемесячного дохода (в зависимости от него)
     */

    fun R6(): Double {
        // The first matching bound wins; u = 100000 gives 87000, which is above 50000 and at most
        // 100000, so 0.40.
        return if( u*0.87 <= 50000 ) 0.35
        else if( (u*0.87 > 50000) && (u*0.87 <= 100000.0) ) 0.40
        else if( (u*0.87 > 100000) && (u*0.87 <= 200000.0) ) 0.45
        else 0.50
    }

    /**
     * Вычисляет коэффициент для льгот (в зависимости от ежемес. дохода)
     */
    fun R7(): Double {
        // u = 150000 gives 130500, which falls inside (100000, 200000], so 1.2.
        return if( u*0.87  <= 100000.0 ) 1.0
        else if( ((u*0.87 ) > 100000.0) && ((u*0.87) <= 200000.0) ) 1.2
        else 1.5
    }

    /**
     * Вычисляет общую сумму детских пособий
     */
    fun R9(): Int {
        // a = 2.0 with ab = 1 gives 20000; a = 1.7 with ab = 3 reaches the final else and gives
        // 10000, as does ab = 0 for any a.
        return if( a == 2.0 && ab == 1 ){ 20000 }
        else if( a == 2.0 && ab > 1 ){ 15000 }
        else if( a != 2.0 && ab == 1 ){ 15000 }
        else 10000
    }

    /**
     * Вычисляет сумму фикс. вычетов, процентных вычетов и ежемесячного платежа.
     */
    fun R10(): Double {
        // y adds 5 percent of itself; w = 1000, y = 20000 and R3() = 5000 give 7000.
        return w + (y * 0.05) + R3()
    }


    /**
     * Вычисляет сумму прожиточного минимума для одном лицом за вычетом налогов
     */
    fun R11(): Int{
        return if( a == 2.0 ) 10000
        else 5000
    }


    /**
     * Вычисляет ежемесячный доход (после вычета налогов)
     */
    fun R12(): Double {
        // R9 is scaled by R7 and then by ab, so with ab = 0 nothing is subtracted for that term.
        return (u * 0.87)
            .minus(R10())
            .minus( R9() * R7() * ab )
    }


    /**
     * Проверка возможности взять кредит в связи с остаточным доходом
     */
    fun R13(): Int {
        // Returns 1 only when R12 is strictly greater than R11 * ab * R7; R15 needs this and R14
        // both to be 1.
        return if( R12() > (R11() * ab * R7())) 1
        else 0
    }


    /**
     * Проверка возможности оплаты выбранного кредита.
     */
    fun R14(): Int {
        // Compares the R6 share of u*0.87 with the payment R3; equality gives 0.
        return if( (u * 0.87).times(R6()) > R3() ) 1
        else 0
    }


    /**
     * Вычисляет возможную сумму кредита, одобренную банком
     */
    fun R15(): Int {
        // z comes back unchanged only when both checks give 1 and e is non-zero; otherwise the
        // computed maximum R17 is used.
        return if ((R14() + R13()) == 2 && e != 0.0) z
        else R17()
    }




    /**
     * Вычисляет максимально возможный ежемесячный платеж
     */
    fun R16(): Double{
        // If what remains after w, 5 percent of y and the R9 and R11 terms (each times R7 and ab)
        // is at most the R6 share of u*0.87, that remainder is returned; otherwise the share minus
        // w and 5 percent of y is returned.
        return if( (((u*0.87) - w -(y * 0.05)) -
                    (R9() * R7() * (ab)) -
                    (R11() * R7() * (ab))) <=
            ((u*0.87).times(R6()) ) ) {
            ((u * 0.87) - w - (y * 0.05) -
                    (R9() * R7() * (ab))) -
                    (R11() * (ab) * R7())
        } else {
            ((u * 0.87).times(R6())) -
                    w - (y * 0.05)
        }
    }


    /**
     * Вычисляет максимально возможную сумму кредита для пользователя
     */
    fun R17(): Int{
        // P=Y*(((1+(d/12))^m)-1)/((d/12)*(1+(d/12))^m)√
        return when {
            ( R16() * ((1.0+(e/12))
                .pow(t.toDouble())-1) ) /
                    (((e/12)*(1.0+(e/12))
                        .pow(t.toDouble()))) < 0.0 -> {
                // A negative result becomes 0. A positive one is rounded to the nearest 1000:
                // 123456.7 / 1000 = 123.46 rounds to 123, giving 123000.
                0
            }
            ( R16() * ((1.0+(e/12))
                .pow(t.toDouble())-1) )/
                    (((e/12)*(1.0+(e/12))
                        .pow(t.toDouble()))) > 0.0 -> {
                (( R16() * ((1.0+(e/12))
                    .pow(t.toDouble())-1) )/
                        (((e/12)*(1.0+(e/12))
                            .pow(t.toDouble()))) /1000.0).roundToInt() * 1000
            }
            else -> 0
        }

    }


    /**
     * вычисляет распделение месячного депозита для максимально возможной суммы
     */

    fun R20(): Double {

        // Order matters: when z fits within R17 the payment on z is returned, so the R17 == 0 test
        // only runs once z exceeds R17; otherwise the R3 formula is applied to R17.
        return when {
            z <= R17() -> R3()
            R17() == 0 -> 0.0
            else -> (e/12) * ((1.0 + (e/12))
                    .pow(t.toDouble()))
                .div((1.0 + (e/12))
                    .pow(t.toDouble())-1)
                .times(R17())
        }
    }
}
