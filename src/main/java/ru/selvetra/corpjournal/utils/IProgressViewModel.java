package ru.selvetra.corpjournal.utils;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;

/**
 * Интерфейс вью-модели для отображения облака прогресса на поведенческой части
 */
public interface IProgressViewModel extends Observable {
    /**
     * Отображение облака
     * @return true, если выборка проходит
     */
    @Bindable
    boolean getShowProgress();
}
