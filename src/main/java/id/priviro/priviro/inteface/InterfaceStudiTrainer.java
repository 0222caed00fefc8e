package id.priviro.priviro.inteface;

/**
 * Api creates this service, but no screen calls it: the data comes with the login reply.
 */
public interface InterfaceStudiTrainer
{
}
