/*
 * Builds the auth dependency graph. Builder requires an AuthModule, and initialize wraps that
 * module's IAuthService factory in a DoubleCheck provider. That one provider serves getAuthService
 * and all four inject methods. The first get creates the service, and every later caller, whether
 * LoginActivity or one of the three view models, receives that same instance.
 */
package ru.dranerex.auth;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dranerex.auth.login.CodeViewModel;
import ru.dranerex.auth.login.CodeViewModel_MembersInjector;
import ru.dranerex.auth.login.LoginActivity;
import ru.dranerex.auth.login.LoginActivity_MembersInjector;
import ru.dranerex.auth.login.LoginViewModel;
import ru.dranerex.auth.login.LoginViewModel_MembersInjector;
import ru.dranerex.auth.pincode.PinViewModel;
import ru.dranerex.auth.pincode.PinViewModel_MembersInjector;

public final class DaggerAuthComponent implements AuthComponent {
  /**
   * Set once, in initialize from the constructor, and never replaced; it is the single source of
   * IAuthService in this component.
   */
  private Provider<IAuthService> provideAuthServiceProvider;

  private DaggerAuthComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // DoubleCheck caches the first result, so provideAuthService runs at most once per component,
    // even when several threads ask at the same moment.
    this.provideAuthServiceProvider =
        DoubleCheck.provider(AuthModule_ProvideAuthServiceFactory.create(builder.authModule));
  }

  @Override
  public IAuthService getAuthService() {
    return provideAuthServiceProvider.get();
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  @Override
  public void inject(PinViewModel pinViewModel) {
    injectPinViewModel(pinViewModel);
  }

  @Override
  public void inject(CodeViewModel codeViewModel) {
    injectCodeViewModel(codeViewModel);
  }

  @Override
  public void inject(LoginViewModel loginViewModel) {
    injectLoginViewModel(loginViewModel);
  }

  /**
   * Hands the shared service to the generated injector, which sets the authService member; the
   * same instance is returned.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    LoginActivity_MembersInjector.injectAuthService(instance, provideAuthServiceProvider.get());
    return instance;
  }

  private PinViewModel injectPinViewModel(PinViewModel instance) {
    PinViewModel_MembersInjector.injectAuthService(instance, provideAuthServiceProvider.get());
    return instance;
  }

  private CodeViewModel injectCodeViewModel(CodeViewModel instance) {
    CodeViewModel_MembersInjector.injectAuthService(instance, provideAuthServiceProvider.get());
    return instance;
  }

  private LoginViewModel injectLoginViewModel(LoginViewModel instance) {
    LoginViewModel_MembersInjector.injectAuthService(instance, provideAuthServiceProvider.get());
    return instance;
  }

  public static final class Builder {
    private AuthModule authModule;

    private Builder() {}

    public AuthComponent build() {
      // Calling build without authModule throws IllegalStateException naming the module's class.
      if (authModule == null) {
        throw new IllegalStateException(AuthModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAuthComponent(this);
    }

    public Builder authModule(AuthModule authModule) {
      // A null argument throws NullPointerException at once, so authModule is either unset or
      // non-null.
      this.authModule = Preconditions.checkNotNull(authModule);
      return this;
    }
  }
}
