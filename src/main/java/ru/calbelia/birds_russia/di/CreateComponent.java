package ru.calbelia.birds_russia.di;

// интерфейс для создания компонента
public interface CreateComponent {

    // создать компонент
    public void initComponent();

}
