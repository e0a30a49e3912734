// Stand-in for Fabric Loader: it applies the mixins and calls the entrypoints.
package net.fabricmc.loader;

import com.google.gson.Gson;
import java.io.*;
import java.util.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.datagen.v1.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class StandInLoader extends ClassLoader {
	private IMixinTransformer transformer;

	public StandInLoader(ClassLoader parent) {
		super(parent);
	}

	protected synchronized Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		if (!name.startsWith("net.minecraft.") && !name.startsWith("net.quasaza.") || findLoadedClass(name) != null)
			return super.loadClass(name, resolve);
		try {
			if (transformer == null) {
				// The mixins list below is cast entry by entry to strings, so the object form
				// naming a config and its environment, which Fabric Loader also accepts, fails
				// here.
				MixinBootstrap.init();
				((List<?>) mod().get("mixins")).forEach(config -> Mixins.addConfiguration((String) config));
				transformer = ((Service) MixinService.getService()).createTransformer();
			}
			InputStream in = getSystemResourceAsStream(name.replace('.', '/') + ".class");
			byte[] bytes = in == null ? transformer.generateClass(MixinEnvironment.getCurrentEnvironment(), name) : transformer.transformClassBytes(name, name, in.readAllBytes());
			return defineClass(name, bytes, 0, bytes.length);
		} catch (IOException | NullPointerException e) {
			throw new ClassNotFoundException(name, e);
		}
	}

	static Map<?, ?> mod() {
		// Reads the first fabric.mod.json on the classpath, while Fabric Loader reads every mod's
		// file.
		return new Gson().fromJson(new InputStreamReader(getSystemResourceAsStream("fabric.mod.json")), Map.class);
	}

	public static void main(String[] kinds) throws Exception {
		for (String kind : kinds)
			System.out.println(kind + ": " + invokeEntrypoints(kind));
		Class<?> server = getSystemClassLoader().loadClass("net.minecraft.server.MinecraftServer");
		server.getMethod("method_3735").invoke(server.getConstructor().newInstance());
	}

	public static List<Object> invokeEntrypoints(String kind) throws ReflectiveOperationException {
		List<Object> entrypoints = new ArrayList<>();
		for (Object name : (List<?>) ((Map<?, ?>) mod().get("entrypoints")).get(kind)) {
			Object entrypoint = getSystemClassLoader().loadClass((String) name).getConstructor().newInstance();
			// Each initializer interface the object implements is run whatever the kind, while
			// Fabric Loader runs only the one for the entrypoint key.
			if (entrypoint instanceof ModInitializer main)
				main.onInitialize();
			if (entrypoint instanceof ClientModInitializer client)
				client.onInitializeClient();
			if (entrypoint instanceof DataGeneratorEntrypoint dataGenerator)
				dataGenerator.onInitializeDataGenerator(new FabricDataGenerator());
			entrypoints.add(entrypoint);
		}
		return entrypoints;
	}

	public static class Service extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
		final Map<IPropertyKey, Object> properties = new HashMap<>();

		IMixinTransformer createTransformer() { return getInternal(IMixinTransformerFactory.class).createTransformer(); }
		public String getName() { return "StandInLoader"; }
		public boolean isValid() { return true; }
		public IClassProvider getClassProvider() { return null; }
		public IClassBytecodeProvider getBytecodeProvider() { return this; }
		public ITransformerProvider getTransformerProvider() { return null; }
		public IClassTracker getClassTracker() { return null; }
		public IMixinAuditTrail getAuditTrail() { return null; }
		public Collection<String> getPlatformAgents() { return List.of(); }
		public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
		public InputStream getResourceAsStream(String name) { return getSystemResourceAsStream(name); }
		public MixinEnvironment.Phase getInitialPhase() { return MixinEnvironment.Phase.DEFAULT; }
		public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true, 0); }
		public ClassNode getClassNode(String name, boolean transform) throws IOException { return getClassNode(name, transform, 0); }

		public ClassNode getClassNode(String name, boolean transform, int flags) throws IOException {
			ClassNode node = new ClassNode();
			new ClassReader(getSystemResourceAsStream(name.replace('.', '/') + ".class")).accept(node, flags);
			return node;
		}

		public IPropertyKey resolveKey(String name) { return new IPropertyKey() {}; }
		public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
		public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
		public <T> T getProperty(IPropertyKey key, T fallback) { return (T) properties.getOrDefault(key, fallback); }
		public String getPropertyString(IPropertyKey key, String fallback) { return getProperty(key, fallback); }
	}
}
