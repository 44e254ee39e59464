package ru.calbelia.birds_russia.views.splash;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import javax.inject.Inject;

import ru.calbelia.birds_russia.MainApp;
import ru.calbelia.birds_russia.R;
import ru.calbelia.birds_russia.databinding.ActivitySplashBinding;
import ru.calbelia.birds_russia.di.ManageComponent;
import ru.calbelia.birds_russia.views.settings.SettingsViewModel;

public class SplashActivity extends AppCompatActivity implements ManageComponent {

    @Inject
    SplashViewModel viewModel;

    @Inject
    SettingsViewModel settingsViewModel;

    ActivitySplashBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs first so both view models are set before anything below uses them,
        // including the superclass onCreate.
        initComponent();
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);

        // Проверим, отмечена ли миграция настроек
        final boolean migrated = viewModel.isMigrated(this);
        // The flag is read once. The saved local value, not a fresh read, decides below whether
        // the settings step is queued; that step sets the flag only once it has succeeded.

        // Отобразим шаг текущего процесса
        viewModel.getProgressLiveData().observe(this, step -> {
            binding.progressBar.setProgress(step);
        });

        // Подпишемся на сообщения настроек
        settingsViewModel.getMessageLiveData().observe(this, this::showMessage);

        setupViews();

        // Структура для отсчета этапов прогресса и передачи активити действий для продолжения работы
        SplashViewModel.Queue queue = viewModel.queue();
        // Each step calls next on success and finish on failure. Only after every step has called
        // next does the splash open the main screen.
        queue.setNext(() -> viewModel.next(this, queue))
             .setFinish(() -> viewModel.navigate(this, true))

             // Загрузка переводов
             .add(() -> viewModel.translates(queue.getNext(), queue.getFinish()))

             // Загрузка шумов птиц
             .add(() -> viewModel.sounds(queue.getNext(), queue.getFinish()))

             // Загрузка признаков
             .add(() -> viewModel.attributes(queue.getNext(), queue.getFinish()))

             // Распределение видов по группам
             .add(() -> viewModel.groups(queue.getNext(), queue.getFinish()));

        // Если нет миграции, выполним преобразование настроек
        if (!migrated) queue.add(() -> settingsViewModel.getSettings(this, queue.getNext(), queue.getFinish()));
        queue.exec();
    }

    @Override
    protected void onDestroy() {
        // Undoes initComponent and runs before the superclass teardown.
        clearComponent();
        super.onDestroy();
    }

    @Override
    public void clearComponent() {
        MainApp.getInstance(this).visitor().clear(this);
    }

    @Override
    public void initComponent() {
        MainApp.getInstance(this).visitor().plus(this).inject(this);
    }

    private void setupViews() {
        viewModel.setBackground(binding.constraint);
        viewModel.setForeground(binding.image);
    }

    private void showMessage(String message) {
        if (!TextUtils.isEmpty(message));
    }
}
