// Stand-in for Google Play services internals (not served by any registry here): marker of a service's binder interface.
package client.service;

public interface ServiceInterface {
}
