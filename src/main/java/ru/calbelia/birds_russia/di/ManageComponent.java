package ru.calbelia.birds_russia.di;

// интерфейс для создания и удаления компонента
public interface ManageComponent extends CreateComponent {

    // удалить компонент
    public void clearComponent();

}
