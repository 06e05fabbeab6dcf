// Stand-in for the runtime library's TranslatorUtilClass: translates the view's texts from the
// model's <class>_<language>.properties (UTF-8) for the default locale, else keeps the default text.
package org.colos.ejs.library.utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Properties;

import org.colos.ejs.library.Simulation;

public class TranslatorUtilClass {
  private final Simulation simulation;
  private Properties texts;

  public TranslatorUtilClass(Simulation simulation) {
    this.simulation = simulation;
  }

  public String translateString(String key, String defaultText) {
    if (texts == null) {
      texts = new Properties();
      Class<?> model = simulation.getModel().getClass();
      try (InputStream in = model.getResourceAsStream(model.getSimpleName() + "_" + Locale.getDefault().getLanguage() + ".properties")) {
        if (in != null) texts.load(new InputStreamReader(in, StandardCharsets.UTF_8));
      } catch (IOException e) {
        throw new UncheckedIOException(e);
      }
    }
    return texts.getProperty(key, defaultText);
  }
}
