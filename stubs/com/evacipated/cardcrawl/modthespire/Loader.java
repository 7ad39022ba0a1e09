// Stand-in for the host: the mod loader. Adds the mod's enum constants, places its patches, calls its initializers and starts the game.
package com.evacipated.cardcrawl.modthespire;

import com.evacipated.cardcrawl.modthespire.lib.SpireEnum;
import com.evacipated.cardcrawl.modthespire.lib.SpireInitializer;
import com.evacipated.cardcrawl.modthespire.lib.SpireInsertPatch;
import com.evacipated.cardcrawl.modthespire.lib.SpirePatch;
import com.megacrit.cardcrawl.core.CardCrawlGame;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Loader {
    private static final String[] HOST_PACKAGES = {"com/evacipated/", "com/megacrit/", "basemod/"};
    private static final Map<String, List<Class<?>>> patches = new HashMap<>();
    private static final Map<String, Object> enums = new HashMap<>();

    public static void main(String[] args) {
        try {
            load();
            CardCrawlGame.start(args.length > 0 ? String.join(" ", args) : "Cultist");
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            String line;
            while ((line = in.readLine()) != null && CardCrawlGame.command(line)) {
            }
        } catch (Throwable e) {
            // a crash of the mod's code: shown, and the game's threads stop with it
            e.printStackTrace();
            System.exit(1);
        }
        System.exit(0);
    }

    /** Loads the mod's classes: enum constants first, then patches, then the initializers. */
    public static void load() throws Throwable {
        openFieldModifiers();
        List<Class<?>> modClasses = new ArrayList<>();
        File root = new File(Loader.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        findClasses(root, root, modClasses);
        for (Class<?> c : modClasses) {
            for (Field f : c.getDeclaredFields()) {
                if (f.isAnnotationPresent(SpireEnum.class)) {
                    f.set(null, newEnumConstant(f.getType(), f.getName()));
                }
            }
            SpirePatch patch = c.getAnnotation(SpirePatch.class);
            if (patch != null) {
                patches.computeIfAbsent(patch.cls() + "." + patch.method(), k -> new ArrayList<>()).add(c);
            }
        }
        for (Class<?> c : modClasses) {
            if (c.isAnnotationPresent(SpireInitializer.class)) {
                c.getMethod("initialize").invoke(null);
            }
        }
    }

    /** The constant that load() added to the enum type under that name. */
    public static Object enumValue(Class<?> type, String name) {
        return enums.get(type.getName() + "." + name);
    }

    /** Runs the Prefix and the rloc = 0 Insert patches at the start of a game method. */
    public static void prefix(Class<?> cls, String method, Object instance, Object... args) {
        for (Class<?> p : patches.getOrDefault(cls.getName() + "." + method, new ArrayList<>())) {
            for (Method m : p.getMethods()) {
                SpireInsertPatch insert = m.getAnnotation(SpireInsertPatch.class);
                // Insert patches with any other rloc never run here, while ModTheSpire places them
                // that many lines into the method.
                if (m.getName().equals("Prefix") || insert != null && insert.rloc() == 0) {
                    call(m, null, instance, args);
                }
            }
        }
    }

    /** Runs the Postfix patches at the end of a game method that returns nothing. */
    public static void postfix(Class<?> cls, String method, Object instance, Object... args) {
        for (Method m : postfixes(cls, method)) {
            call(m, null, instance, args);
        }
    }

    /** Runs the Postfix patches at the end of a game method; each gets the result first and may replace it. */
    @SuppressWarnings("unchecked")
    public static <T> T postfixResult(Class<?> cls, String method, T result, Object instance, Object... args) {
        for (Method m : postfixes(cls, method)) {
            Object replaced = call(m, new Object[]{result}, instance, args);
            if (m.getReturnType() != void.class) {
                result = (T) replaced;
            }
        }
        return result;
    }

    private static List<Method> postfixes(Class<?> cls, String method) {
        List<Method> found = new ArrayList<>();
        for (Class<?> p : patches.getOrDefault(cls.getName() + "." + method, new ArrayList<>())) {
            for (Method m : p.getMethods()) {
                if (m.getName().equals("Postfix")) {
                    found.add(m);
                }
            }
        }
        return found;
    }

    /** The patch gets the result where there is one, the instance, then as many arguments as it declares. */
    private static Object call(Method m, Object[] result, Object instance, Object[] args) {
        List<Object> all = new ArrayList<>();
        if (result != null) {
            all.add(result[0]);
        }
        all.add(instance);
        for (Object a : args) {
            all.add(a);
        }
        try {
            return m.invoke(null, all.subList(0, m.getParameterCount()).toArray());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("patch " + m.getDeclaringClass().getName() + " failed", e);
        }
    }

    private static void findClasses(File root, File dir, List<Class<?>> found) throws ClassNotFoundException {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            String path = root.toURI().relativize(f.toURI()).getPath();
            if (f.isDirectory()) {
                findClasses(root, f, found);
            } else if (path.endsWith(".class") && !isHost(path)) {
                String name = path.substring(0, path.length() - ".class".length()).replace('/', '.');
                found.add(Class.forName(name, false, Loader.class.getClassLoader()));
            }
        }
    }

    private static boolean isHost(String path) {
        for (String p : HOST_PACKAGES) {
            if (path.startsWith(p)) {
                return true;
            }
        }
        return false;
    }

    /** Enum constructors take the constant's name and ordinal first. */
    private static Object newEnumConstant(Class<?> type, String name) throws Throwable {
        // The new constant is not added to the enum's values(), unlike ModTheSpire, which adds it
        // there.
        Object constant = privateLookup(type).findConstructor(type, MethodType.methodType(void.class, String.class, int.class))
                .invokeWithArguments(name, type.getEnumConstants().length + enums.size());
        enums.put(type.getName() + "." + name, constant);
        return constant;
    }

    private static MethodHandles.Lookup privateLookup(Class<?> type) throws ReflectiveOperationException {
        Method privateLookupIn = MethodHandles.class.getMethod("privateLookupIn", Class.class, MethodHandles.Lookup.class);
        return (MethodHandles.Lookup) privateLookupIn.invoke(null, type, MethodHandles.lookup());
    }

    /**
     * The game's Java 8 runtime lets the mod clear FINAL through Field.modifiers. JDK 17 hides
     * Field's own fields from reflection, so Field is dropped from that filter.
     */
    @SuppressWarnings("unchecked")
    private static void openFieldModifiers() throws Throwable {
        Class<?> reflection = Class.forName("jdk.internal.reflect.Reflection");
        MethodHandles.Lookup lookup = privateLookup(reflection);
        Map<Class<?>, ?> filter = new HashMap<>((Map<Class<?>, ?>) lookup.findStaticGetter(reflection, "fieldFilterMap", Map.class).invoke());
        filter.remove(Field.class);
        lookup.findStaticSetter(reflection, "fieldFilterMap", Map.class).invoke(filter);
    }
}
