/*
 * Immutable value holding what a login carries: client name, version, namespace, API key, account
 * and user ids, server and LoginMethod. All fields are final and set once in the constructor; copy
 * and copy$default build changed instances instead of mutating one. equals and hashCode cover all
 * eight fields in the same order, so instances equal under equals hash alike.
 */
package app.model2;

public final class LoginData {
   /**
    * apiKey and server go through y6.n_2.k in the constructor and copy, and hashCode calls
    * hashCode on them directly with no null branch, unlike the other six fields.
    */
   private final String apiKey;
   private final String clientName;
   private final String version;
   private final String namespace;
   private final String userId;
   private final String accountId;
   private final String server;
   private final LoginMethod loginMethod;

   /**
    * Parameter order differs from field order: apiKey comes fourth after namespace and the first
    * argument lands in clientName, so swapped string arguments still compile.
    */
   public LoginData(String client, String version, String namespace, String apiKey, String accountId, String userId, String server, LoginMethod loginMethod) {
      y6.n_2.k(apiKey, "api_key");
      y6.n_2.k(server, "server");
      this.clientName = client;
      this.version = version;
      this.namespace = namespace;
      this.apiKey = apiKey;
      this.accountId = accountId;
      this.userId = userId;
      this.server = server;
      this.loginMethod = loginMethod;
   }

   // Each set bit of mask takes the value from data instead of the matching argument
   public static LoginData copy$default(LoginData data, String client, String version, String namespace, String apiKey, String accountId, String userId, String server, LoginMethod loginMethod, int mask, Object marker) {
      // Bits follow argument order: 1 client, 2 version, 4 namespace, 8 apiKey, 16 accountId, 32
      // userId, 64 server, 128 loginMethod; with mask 72 (64 + 8) the copy keeps data's server and
      // apiKey and takes the other six from the arguments. marker is never read.
      if ((mask & 1) != 0) {
         client = data.clientName;
      }

      if ((mask & 2) != 0) {
         version = data.version;
      }

      if ((mask & 4) != 0) {
         namespace = data.namespace;
      }

      if ((mask & 8) != 0) {
         apiKey = data.apiKey;
      }

      if ((mask & 16) != 0) {
         accountId = data.accountId;
      }

      if ((mask & 32) != 0) {
         userId = data.userId;
      }

      if ((mask & 64) != 0) {
         server = data.server;
      }

      if ((mask & 128) != 0) {
         loginMethod = data.loginMethod;
      }

      return data.copy(client, version, namespace, apiKey, accountId, userId, server, loginMethod);
   }

   /**
    * Goes through the constructor, so the same y6.n_2.k calls run again on apiKey and server.
    */
   public final LoginData copy(String client, String version, String namespace, String apiKey, String accountId, String userId, String server, LoginMethod loginMethod) {
      y6.n_2.k(apiKey, "api_key");
      y6.n_2.k(server, "server");
      return new LoginData(client, version, namespace, apiKey, accountId, userId, server, loginMethod);
   }

   public final String getAccountId() {
      return this.accountId;
   }

   public final String getApiKey() {
      return this.apiKey;
   }

   public final LoginMethod getLoginMethod() {
      return this.loginMethod;
   }

   public final String getNamespace() {
      return this.namespace;
   }

   public final String getServer() {
      return this.server;
   }

   public final String getUserId() {
      return this.userId;
   }

   /**
    * Labels use api_key, accountID and userID rather than the field names, and every field, apiKey
    * included, is written out in full.
    */
   public String toString() {
      String client = this.clientName;
      String version = this.version;
      String namespace = this.namespace;
      String apiKey = this.apiKey;
      String accountId = this.accountId;
      String userId = this.userId;
      String server = this.server;
      LoginMethod loginMethod = this.loginMethod;
      StringBuilder builder = new StringBuilder();
      builder.append("LoginData(client=");
      builder.append(client);
      builder.append(", version=");
      builder.append(version);
      builder.append(", namespace=");
      builder.append(namespace);
      builder.append(", api_key=");
      builder.append(apiKey);
      builder.append(", accountID=");
      builder.append(accountId);
      builder.append(", userID=");
      builder.append(userId);
      builder.append(", server=");
      builder.append(server);
      builder.append(", loginMethod=");
      builder.append(loginMethod);
      builder.append(")");
      return builder.toString();
   }

   /**
    * Folds the eight fields with multiplier 31 in constructor order, a null nullable field
    * counting as 0; if only apiKey and server are non-null with hashes a and s, the result is
    * 923521·a + 31·s, wrapping on int overflow.
    */
   public int hashCode() {
      int nullHash = 0;
      int fieldHash;
      if (this.clientName == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.clientName.hashCode();
      }

      int otherHash;
      int result;
      // The labeled block lets a null loginMethod break out with fieldHash already reset to 0, so
      // the final addition adds nothing for it.
      hashLoginMethod: {
         result = fieldHash * 31;
         if (this.version == null) {
            otherHash = 0;
         } else {
            otherHash = this.version.hashCode();
         }

         result = (result + otherHash) * 31;
         if (this.namespace == null) {
            fieldHash = 0;
         } else {
            fieldHash = this.namespace.hashCode();
         }

         result = ((result + fieldHash) * 31 + this.apiKey.hashCode()) * 31;
         if (this.accountId == null) {
            fieldHash = 0;
         } else {
            fieldHash = this.accountId.hashCode();
         }

         result = (result + fieldHash) * 31;
         if (this.userId == null) {
            fieldHash = 0;
         } else {
            fieldHash = this.userId.hashCode();
         }

         result = ((result + fieldHash) * 31 + this.server.hashCode()) * 31;
         fieldHash = nullHash;
         if (this.loginMethod == null) {
            break hashLoginMethod;
         }

         otherHash = this.loginMethod.hashCode();
         fieldHash = otherHash;
      }

      return result + fieldHash;
   }

   /**
    * Compares fields pairwise through y6.n_2.f in constructor order and returns false at the first
    * pair that fails; loginMethod uses ==, which is identity for enum constants.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LoginData)) {
         return false;
      } else {
         LoginData data = (LoginData)other;
         if (!y6.n_2.f(this.clientName, data.clientName)) {
            return false;
         } else if (!y6.n_2.f(this.version, data.version)) {
            return false;
         } else if (!y6.n_2.f(this.namespace, data.namespace)) {
            return false;
         } else if (!y6.n_2.f(this.apiKey, data.apiKey)) {
            return false;
         } else if (!y6.n_2.f(this.accountId, data.accountId)) {
            return false;
         } else if (!y6.n_2.f(this.userId, data.userId)) {
            return false;
         } else if (!y6.n_2.f(this.server, data.server)) {
            return false;
         } else {
            return this.loginMethod == data.loginMethod;
         }
      }
   }
}
