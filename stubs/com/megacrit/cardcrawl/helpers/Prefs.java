// Stand-in for the host: one prefs file, a properties file under preferences/ in the working directory.
package com.megacrit.cardcrawl.helpers;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.Properties;

public class Prefs {
    public static final String DIR = "preferences";

    public final String name;
    private final Properties data = new Properties();

    public Prefs(String name) {
        this.name = name;
        File file = new File(DIR, name);
        if (file.exists()) {
            try (Reader in = new FileReader(file)) {
                data.load(in);
            } catch (IOException e) {
                throw new IllegalStateException("cannot read " + file, e);
            }
        }
    }

    public boolean getBoolean(String key, boolean def) {
        return Boolean.parseBoolean(data.getProperty(key, String.valueOf(def)));
    }

    public int getInteger(String key, int def) {
        return Integer.parseInt(data.getProperty(key, String.valueOf(def)));
    }

    public void putBoolean(String key, boolean value) {
        data.setProperty(key, String.valueOf(value));
    }

    public void flush() {
        new File(DIR).mkdirs();
        try (Writer out = new FileWriter(new File(DIR, name))) {
            data.store(out, null);
        } catch (IOException e) {
            throw new IllegalStateException("cannot write " + name, e);
        }
    }
}
