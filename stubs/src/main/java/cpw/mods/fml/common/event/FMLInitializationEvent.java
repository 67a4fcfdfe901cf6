// Stand-in for FML's FMLInitializationEvent: the init phase, which carries nothing the mod reads.
package cpw.mods.fml.common.event;

public class FMLInitializationEvent {
}
